// The example that starts the mod: it plays the game's and Forge's part, which cannot run here.
// It loads the mod as Forge does, then reads a session from standard input, a line for each thing
// that happens in the game, and posts each event on the bus that Forge uses for it.
import gmail.SHANERNAT0R.com.Main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import com.palechip.hudpixelmod.util.ScoreboardReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class Game
{
    /**
     * Constructing the client makes it the singleton that Minecraft.func_71410_x() returns, so
     * ScoreboardReader, KeyBinding.press and the mod all reach this instance.
     */
    public final Minecraft mc = new Minecraft();
    public final Main mod = new Main();
    public final IModGuiFactory guiFactory;
    /**
     * A plain screen standing for the Mods list: it is the settings screen's parent, and
     * printScreen names it when that screen closes back to it.
     */
    public final GuiScreen modList = new GuiScreen();

    /** Sets up a fresh game with a player and a world, and loads the mod as Forge does. */
    public Game(File configDirectory) throws Exception
    {
        mc.field_71439_g = new EntityPlayer();
        // The world holds the scoreboard that the sidebar line fills and ScoreboardReader reads.
        mc.field_71441_e = new World();
        // New buses for each Game, so handlers registered by an earlier Game's mod do not also get
        // these events.
        MinecraftForge.EVENT_BUS = new EventBus();
        FMLCommonHandler.instance().eventBus = new EventBus();
        // The reader keeps its list until reset; without this, an earlier game's sidebar lines
        // would come back.
        ScoreboardReader.resetCache();
        for (Field field : Main.class.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                // Forge puts the mod object in each static field marked @Mod.Instance; set(null,
                // ...) works only on static fields.
                field.set(null, mod);
            }
        }
        // The loading events go out in Forge's order, with pre-initialisation first and given the
        // settings folder. A handler runs only when its first parameter's class is exactly the
        // event's class.
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDirectory), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
        {
            for (Method method : Main.class.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                {
                    method.invoke(mod, event);
                }
            }
        }
        // As the Mods list does: the factory that @Mod names, created by name.
        guiFactory = (IModGuiFactory) Class.forName(Main.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        guiFactory.initialize(mc);
    }

    /** One thing that happens in the game. */
    public void run(String line) throws Exception
    {
        // The first word picks the action and the rest is its argument, so "chat A Meteor" gives
        // "chat" and "A Meteor". A line without a space gets an empty rest.
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        String[] numbers = rest.split(" ");
        // Taken before the switch, so set, mouse and click act on the screen that was open before
        // this line.
        GuiScreen screen = mc.field_71462_r;
        switch (words[0])
        {
            case "connect":
                FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent());
                break;
            case "chat":
                MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(() -> rest));
                break;
            case "sidebar":
                // Top line first; the top line gets the most points.
                String[] lines = rest.split("\\|");
                // For example, "sidebar A|B|C" gives A 3 points, B 2 and C 1. The scoreboard sorts
                // ascending, so the reader lists C, B, A.
                ScoreObjective sidebar = new ScoreObjective();
                for (int i = 0; i < lines.length; i++)
                {
                    sidebar.scores.add(new Score(lines[i], lines.length - i));
                }
                mc.field_71441_e.func_96441_U().setObjectiveInDisplaySlot(1, sidebar);
                break;
            case "tick":
                // Each tick posts START then END and waits 50 ms, the game's 20 ticks a second, so
                // real-time timers advance too; "tick 2" takes about 100 ms.
                for (int i = 0; i < Integer.parseInt(rest); i++)
                {
                    FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    Thread.sleep(50);
                }
                break;
            case "render":
                // Starts the frame from the identity matrix, so the printed scale is what the
                // overlay left behind.
                GL11.glLoadIdentity();
                draw(() -> MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text()));
                System.out.println("  GL scale after the frame: " + GL11.scaleX);
                break;
            case "key":
                // "key P" finds Keyboard.KEY_P by reflection and counts a press on each binding of
                // that key. The KeyInputEvent then lets the mod take that press.
                KeyBinding.press(Keyboard.class.getField("KEY_" + rest).getInt(null));
                FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
                printScreen();
                break;
            case "config":
                // The factory's class is built through its GuiScreen constructor with modList as
                // parent; func_147108_a shows it and runs its init.
                mc.func_147108_a(guiFactory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(modList));
                printScreen();
                break;
            case "set":
                // For example, "set 4 Display Meteor Timer=false" gives that name and the value
                // "false". A GuiConfig must be open, and only names it already lists are changed.
                String name = rest.substring(0, rest.indexOf('='));
                if (((GuiConfig) screen).entries.containsKey(name))
                {
                    ((GuiConfig) screen).entries.put(name, rest.substring(rest.indexOf('=') + 1));
                }
                else
                {
                    System.out.println("  no entry " + name);
                }
                break;
            case "mouse":
                draw(() -> screen.func_73863_a(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]), 0));
                break;
            case "click":
                // Left button (0) at x,y.
                screen.click(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]), 0);
                printScreen();
                break;
            default:
                System.out.println("  unknown line, skipped");
        }
    }

    /** Draws a frame and prints each rectangle and string drawn. */
    private void draw(Runnable frame)
    {
        // Both records are cleared first, so only what this frame draws is printed.
        Gui.rects.clear();
        mc.field_71466_p.drawn.clear();
        frame.run();
        for (String drawn : Gui.rects)
        {
            System.out.println("  " + drawn);
        }
        for (String drawn : mc.field_71466_p.drawn)
        {
            System.out.println("  " + drawn);
        }
    }

    /**
     * Names the open screen, then lists each entry if it is a GuiConfig, then each button.
     */
    private void printScreen()
    {
        GuiScreen screen = mc.field_71462_r;
        System.out.println("  screen: " + (screen == null ? "none, back in the game" : screen == modList ? "the Mods list" : screen.getClass().getName()));
        if (screen instanceof GuiConfig)
        {
            for (Map.Entry<String, String> entry : ((GuiConfig) screen).entries.entrySet())
            {
                System.out.println("    " + entry.getKey() + " = " + entry.getValue());
            }
        }
        if (screen != null)
        {
            for (GuiButton button : screen.field_146292_n)
            {
                System.out.println("    button " + button.id + " at " + button.x + "," + button.y + ": " + button.text);
            }
        }
    }

    /** Loads the mod with the settings in the folder given, else in target/config, and plays standard input. */
    public static void main(String[] args) throws Exception
    {
        // UTF-8 with auto-flush, so section signs print intact.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Game game = new Game(new File(args.length > 0 ? args[0] : "target/config"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            System.out.println("> " + line);
            game.run(line);
        }
        // Main.configFile's toString gives the file path; the lines read back from it show what
        // the session saved.
        System.out.println("Settings file " + Main.configFile + ":");
        for (String line : Files.readAllLines(Paths.get(Main.configFile.toString()), StandardCharsets.UTF_8))
        {
            System.out.println("  " + line);
        }
    }
}
