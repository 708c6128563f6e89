/*
 * Runs Main through the example's Game, as Forge and the game would. Before each test, Main's
 * static settings are reset and a new Game loads the mod over an empty temporary config folder.
 * Tests feed Game lines such as sidebar, chat, tick, key and click. They then check the strings
 * the stubs record for a rendered frame, the open screen, Main's fields and the settings file.
 * Helpers rewrite the settings file and reload, render one frame, or post one mined block as a new
 * sidebar followed by two ticks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gmail.SHANERNAT0R.com.Main;
import gmail.SHANERNAT0R.com.configedit;
import gmail.SHANERNAT0R.com.testgui;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

/** Each job through Main as Forge and the game join it (the example's Game), then the rules they rest on. */
public class MainTest
{
    /**
     * A new temporary folder for each test is the config directory, so no test sees another test's
     * settings file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Game game;

    @Before
    public void load() throws Exception
    {
        // Main's settings are static: take them from a freshly loaded copy of the class.
        Class<?> fresh = new URLClassLoader(new URL[] {Main.class.getProtectionDomain().getCodeSource().getLocation()}, null).loadClass(Main.class.getName());
        for (Field field : Main.class.getDeclaredFields())
        {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() != Main.class)
            {
                field.set(null, fresh.getField(field.getName()).get(null));
            }
        }
        game = new Game(folder.getRoot());
    }

    private File settingsFile()
    {
        return new File(folder.getRoot(), "CosmicPrisonsInfo1.1.0/CosmicPrisonsInfo.cfg");
    }

    private Game reload(String... settings) throws Exception
    {
        // The given lines become the whole settings file, and load then runs the mod again, so it
        // reads them.
        Files.write(settingsFile().toPath(), Arrays.asList(settings), StandardCharsets.UTF_8);
        load();
        return game;
    }

    private String frame() throws Exception
    {
        game.run("render");
        // The frame's rectangles and strings, joined into one string for contains checks.
        return Gui.rects + " " + game.mc.field_71466_p.drawn;
    }

    private void blockBroken(int xp, int remaining, int energy) throws Exception
    {
        // One mined block as the sidebar shows it: xp, xp left to the next level and energy out of
        // 5,000. Two ticks follow so the mod picks it up.
        game.run("sidebar Level 12|XP|\u00a76" + xp + "|Next level|" + remaining + "/75%|Pickaxe|80% (Level 3)|\u00a7f" + energy + "/5,000");
        game.run("tick 2");
    }

    @Test
    public void loadWritesDefaultsThenReadsEditedValuesClamped() throws Exception
    {
        List<String> lines = Files.readAllLines(settingsFile().toPath(), StandardCharsets.UTF_8);
        assertEquals(24, lines.size());
        assertTrue(lines.contains("general.1 Gui Scale=0.8F"));
        assertTrue(lines.contains("general.3 Mining Background Transparency: (0-255)=100"));
        assertTrue(lines.contains("general.5 Meteor Shower X-Offset=400"));

        // The edited values are read back; 300 is above the transparency range, so it comes back
        // as 255.
        reload("general.3 Mining X-Offset=123", "general.3 Mining Background Transparency: (0-255)=300");
        assertEquals(123, (int) Main.configDisplayX);
        assertEquals(255, (int) Main.backgroundtransparency);
    }

    @Test
    public void sidebarChangesGiveTheMiningPanel() throws Exception
    {
        game.run("tick 1");
        // The xp line's colour code holds a digit, and the xp gains a digit on the way.
        blockBroken(978, 500, 1200);
        blockBroken(990, 488, 1220);
        blockBroken(1002, 476, 1241);
        blockBroken(1016, 462, 1262);
        String frame = frame();
        assertTrue(frame, frame.contains("\"Xp Per Block: 13.0\" at 10,40"));
        assertTrue(frame, frame.contains("\"Blocks Until LevelUp: 35\""));
        assertTrue(frame, frame.contains("\"Blocks Until Energy Full: 178 / 238\""));
        // The frame leaves the GL scale as it found it.
        assertEquals(1f, GL11.scaleX, 0f);

        // A line without its separator, or no world at all, leaves the figures as they were, and
        // the next block is timed from the last sidebar read in full: 3 ticks, not 1.
        game.run("sidebar Level 12|XP|1550|Next level|450/75%|Pickaxe|80% (Level 3)|1280 of 5000");
        game.run("tick 1");
        blockBroken(1030, 448, 1283);
        assertTrue(frame().contains("\"Xp Gained Per Second: 144.44\""));
        game.mc.field_71441_e = null;
        game.run("tick 1");
        assertTrue(frame().contains("\"Xp Per Block: 13.0\""));
    }

    @Test
    public void chatLinesDriveTheMeteorTimers() throws Exception
    {
        game.run("connect");
        // Plain text does not count: only the line with its formatting codes starts the meteor
        // timer.
        game.run("chat A Meteor has been spotted");
        assertTrue(frame().contains("\"Last Meteor: NA\""));
        game.run("chat \u00a7e\u00a7lA Meteor\u00a7l has been spotted");
        assertTrue(frame().contains("\"Last Meteor: NOW!\""));
        game.run("chat \u00a7e\u00a7lThe Meteor\u00a7l has crashed!");
        game.run("chat \u00a7b\u00a7lA Meteor Shower is coming! \u00a7lBe on the lookout!");
        game.run("tick 1");
        String frame = frame();
        assertTrue(frame, frame.contains("\"Last Meteor: 00:00:00\" at 250,10"));
        // The x of 400 matches the Meteor Shower X-Offset default checked in the first test.
        assertTrue(frame, frame.contains("\"Last Meteor Shower: 00:00:00\" at 400,10"));
    }

    @Test
    public void settingsScreenWritesAndTheModRereads() throws Exception
    {
        game.run("key P");
        assertTrue(game.mc.field_71462_r instanceof configedit);
        assertEquals(configedit.class, game.guiFactory.mainConfigGuiClass());
        // After the entry is changed on the screen and the button at 120,215 is clicked, no frame
        // draws the meteor timer.
        game.run("set 4 Display Meteor Timer=false");
        game.run("click 120 215");
        assertFalse(frame().contains("Last Meteor: "));

        // The stored value changes, but the event names another mod's id, so the mod keeps its old
        // value.
        Main.configFile.get("general", "4 Display Meteor Timer", true).set("true");
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("AnotherMod"));
        assertFalse(Main.configDisplayMeteor);
    }

    @Test
    public void moveScreenMovesThePanelAndSavesIt() throws Exception
    {
        game.run("key O");
        assertTrue(game.mc.field_71462_r instanceof testgui);
        // Click, move the mouse to 200,160, then click at 10,10. The panel ends at 250,200, and
        // the new X offset is in the file.
        game.run("click 120 100");
        game.run("mouse 200 160");
        game.run("click 10 10");
        assertEquals(250, (int) Main.configDisplayX);
        assertEquals(200, (int) Main.configDisplayY);
        assertTrue(Files.readAllLines(settingsFile().toPath(), StandardCharsets.UTF_8).contains("general.3 Mining X-Offset=250"));
    }

    @Test
    public void overlayColourAndScaleRules() throws Exception
    {
        reload("general.1 Gui Scale=0", "general.3 Mining Background Transparency: (0-255)=200");
        // A scale of 0 comes back as 0.1, and a transparency of 200 becomes the background's alpha
        // byte C8, since 200 is 0xC8.
        assertEquals(0.1f, Main.configGuiScale2, 0f);
        assertTrue(frame().contains("rect 8,8 to 215,100 colour C8000000"));
        assertEquals(1f, GL11.scaleX, 1e-6f);
    }
}
