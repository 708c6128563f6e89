/*
 * Reads the sidebar scoreboard whenever its contents change, turns its energy and xp figures into
 * per-block rates and time estimates, times two chat-announced meteor events, and draws all of it
 * on the game overlay. preInit builds the config file and two key bindings, then syncConfig copies
 * the config values into static fields. init registers this object's event handlers, so every
 * later step runs from events. onBlock runs on each client tick event and updates the instance
 * fields, onChat and onJoin set the meteor flags, and onRenderGui reads those fields without
 * changing them.
 */
package gmail.SHANERNAT0R.com;

import com.google.common.collect.Iterables;
import com.palechip.hudpixelmod.util.ScoreboardReader;

import java.io.File;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StringUtils;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * The modid must equal MODID, because onConfigChanged compares the event's mod id to MODID; the
 * config path and the key category also use MODID.
 */
@Mod(modid = "CosmicPrisonsInfo", version = "1.1.0", guiFactory = "com.SHANERNAT0R.com.confighandler", acceptedMinecraftVersions = "[1.8.9]")
public class Main extends Gui
{
    /**
     * Assigned only in preInit, and syncConfig dereferences it, so syncConfig cannot run before
     * preInit.
     */
    public static Configuration configFile;
    public static String MODID = "CosmicPrisonsInfo";
    public static String VERSION = "1.1.0";
    /**
     * Each config field's starting value is also the default that syncConfig passes to the
     * Configuration, so a new config file is filled with these values.
     */
    public static boolean configDisplay = true;
    public static boolean configDisplayDebug = false;
    /**
     * Offsets are in the space scaled by glScalef in onRenderGui, so the on-screen position is
     * offset times scale: X 10 at scale 0.8 lands at 8.
     */
    public static Integer configDisplayX = 10;
    public static Integer configDisplayY = 10;
    /**
     * Six hex digits each, parsed with Integer.parseInt(value, 16) when drawing; backgroundcolour
     * is instead appended to an alpha byte.
     */
    public static String meteorcolour = "EDD1A6";
    public static String meteorshowercolour  = "A6EDAE";
    public static String line1colour = "EDD1A6";
    public static String line2colour = "A6EDAE";
    public static String line3colour = "A6C2DE";
    public static String line4colour = "EDD1A7";
    public static String line5colour = "A7EDAE";
    public static String line6colour = "A7C2DE";
    public static String line7colour = "EDD1A7";
    public static String line8colour = "A8EDAE";
    public static String line9colour = "A8C2DE";
    public static String backgroundcolour = "000000";
    /**
     * Background alpha, held to 0..255 by syncConfig so it fits the single byte placed in front of
     * backgroundcolour.
     */
    public static Integer backgroundtransparency = 100;
    /**
     * Default text for the scale setting. Float.parseFloat accepts a trailing F, so "0.8F" parses
     * to 0.8; configGuiScale2 holds the parsed value that glScalef uses.
     */
    public static String configGuiScale = "0.8F";
    public static float configGuiScale2 = 0.8F;
    /**
     * Created in preInit and read by keypress; only menubind and moveinfo are assigned in this
     * class.
     */
    public KeyBinding menubind;
    public KeyBinding moveinfo;
    public KeyBinding movemeteor;
    public KeyBinding moveshower;

    /**
     * Settings for the meteor and meteor shower timer lines, loaded by syncConfig like the mining
     * settings.
     */
    public static boolean configDisplayMeteor = true;
    public static boolean configDisplayMeteorShower = true;
    public static Integer configDisplayMeteorX = 250;
    public static Integer configDisplayMeteorY = 10;
    public static Integer configDisplayMeteorShowerX = 400;
    public static Integer configDisplayMeteorShowerY = 10;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // With MODID "CosmicPrisonsInfo" and VERSION "1.1.0", the file is <config
        // dir>/CosmicPrisonsInfo1.1.0/CosmicPrisonsInfo.cfg.
        File configLocation = new File(event.getModConfigurationDirectory() + File.separator + MODID+VERSION + File.separator + MODID + ".cfg");
        configFile = new Configuration(configLocation,VERSION, true);
        // P opens the config screen and O opens the move GUI, both listed under the MODID
        // category. They must exist before init registers keypress, which calls methods on them.
        menubind = new KeyBinding("CosmicPrisonsInfo Config", Keyboard.KEY_P, MODID);
        moveinfo = new KeyBinding("CosmicPrisonsInfo Open Move Info Gui", Keyboard.KEY_O, MODID);
        ClientRegistry.registerKeyBinding(menubind);
        ClientRegistry.registerKeyBinding(moveinfo);
        // Runs last, after configFile exists, so the static fields hold file values before any
        // render event.
        syncConfig();
    }

    /*Method values from config*/
    public static void syncConfig()
    {/*Stuff for Prison*/
        // A value that Float.parseFloat cannot read throws NumberFormatException out of
        // syncConfig, and from there out of preInit or onConfigChanged.
        configGuiScale2 = Float.parseFloat(configFile.getString("1 Gui Scale", "general", configGuiScale, "Set the Gui Scale"));
        configDisplay = configFile.getBoolean("2 Mining Display Info", "general", configDisplay, "Turn info on or off");
        configDisplayDebug = configFile.getBoolean("2 Mining Display Debug Info", "general", configDisplayDebug, "Turn debug info on or off");
        line1colour = configFile.getString("3 Mining LineColour1: (Hexidecimal)", "general", line1colour, "Change colour of line");
        line2colour = configFile.getString("3 Mining LineColour2: (Hexidecimal)", "general", line2colour, "Change colour of line");
        line3colour = configFile.getString("3 Mining LineColour3: (Hexidecimal)", "general", line3colour, "Change colour of line");
        line4colour = configFile.getString("3 Mining LineColour4: (Hexidecimal)", "general", line4colour, "Change colour of line");
        line5colour = configFile.getString("3 Mining LineColour5: (Hexidecimal)", "general", line5colour, "Change colour of line");
        line6colour = configFile.getString("3 Mining LineColour6: (Hexidecimal)", "general", line6colour, "Change colour of line");
        line7colour = configFile.getString("3 Mining LineColour7: (Hexidecimal)", "general", line7colour, "Change colour of line");
        line8colour = configFile.getString("3 Mining LineColour8: (Hexidecimal)", "general", line8colour, "Change colour of line");
        line9colour = configFile.getString("3 Mining LineColour9: (Hexidecimal)", "general", line9colour, "Change colour of line");
        // The 0..Integer.MAX_VALUE bounds passed to getInt keep offsets from being negative.
        configDisplayX = configFile.getInt("3 Mining X-Offset", "general", configDisplayX,0,Integer.MAX_VALUE , "X offset for displaying info");
        configDisplayY = configFile.getInt("3 Mining Y-Offset", "general", configDisplayY,0,Integer.MAX_VALUE , "Y offset for displaying info");
        backgroundcolour = configFile.getString("3 Mining Background Colour: (Hexidecimal)", "general", backgroundcolour, "Change colour of background");
        // The 0..255 range keeps Integer.toHexString at one or two digits, so the alpha takes
        // exactly one byte of the colour built in onRenderGui.
        backgroundtransparency = configFile.getInt("3 Mining Background Transparency: (0-255)", "general", backgroundtransparency,0,255 , "Change transparency of background");

        /*Stuff for Meteor Timer*/
        configDisplayMeteor = configFile.getBoolean("4 Display Meteor Timer", "general", configDisplayMeteor, "Turn meteor timer on or off");
        configDisplayMeteorX = configFile.getInt("4 Meteor X-Offset", "general", configDisplayMeteorX,0,Integer.MAX_VALUE , "X offset for displaying info");
        configDisplayMeteorY = configFile.getInt("4 Meteor Y-Offset", "general", configDisplayMeteorY,0,Integer.MAX_VALUE , "Y offset for displaying info");
        meteorcolour = configFile.getString("4 Meteor Line Colour: (Hexidecimal)", "general", meteorcolour, "Change colour of line");

        /*Stuff for Meteor Shower Timer*/
        configDisplayMeteorShower = configFile.getBoolean("5 Display Meteor Shower Timer", "general", configDisplayMeteorShower, "Turn meteor shower on or off");
        configDisplayMeteorShowerX = configFile.getInt("5 Meteor Shower X-Offset", "general", configDisplayMeteorShowerX,0,Integer.MAX_VALUE , "X offset for displaying info");
        configDisplayMeteorShowerY = configFile.getInt("5 Meteor Shower Y-Offset", "general", configDisplayMeteorShowerY,0,Integer.MAX_VALUE , "Y offset for displaying info");
        meteorshowercolour = configFile.getString("6 Meteor Shower Line Colour: (Hexidecimal)", "general", meteorshowercolour, "Change colour of line");

        // A zero scale would make onRenderGui compute 1/0 for the inverse scale, so it is raised
        // to 0.1. Other values, negative ones included, pass through unchanged.
        if (configGuiScale2 == 0.0F)
        {
            configGuiScale2 = 0.1F;
        }
        // Writes only when a getter added or changed an entry, as on a first run with no file.
        if (configFile.hasChanged())
        {
            configFile.save();
        }
    }
    /**
     * Handlers pass this static reference to registerGuiHandler and openGui.
     */
    @Mod.Instance
    public static Main instance = new Main();
    @Mod.EventHandler
    public void init(FMLInitializationEvent e)
    {
        // Registers every @SubscribeEvent method here on both buses. Without this, no tick, chat,
        // key, config or render handler runs.
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);
        // The move GUI opened in keypress with id 0 is routed through this guihandler.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new guihandler());
    }
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e)
    {

    }
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs)
    {
        // Config-change events fire for every mod, so only events for MODID reload the fields.
        if(eventArgs.modID.equals(MODID))
        {
            syncConfig();
        }
    }
    @SubscribeEvent
    public void keypress(InputEvent.KeyInputEvent event)
    {
        // Reacts only when the binding reports a press, then opens a new configedit screen with a
        // null argument.
        if (menubind.func_151468_f())
        {
            Minecraft.func_71410_x().func_147108_a(new configedit(null));
        }
        if (moveinfo.func_151468_f())
        {
            // Opens GUI id 0 through the handler registered in init. The player's position fields
            // are cast to int, which truncates toward zero: -3.7 becomes -3.
            Minecraft.func_71410_x().field_71439_g.openGui(instance, 0, Minecraft.func_71410_x().field_71441_e, (int)Minecraft.func_71410_x().field_71439_g.field_70165_t, (int)Minecraft.func_71410_x().field_71439_g.field_70163_u, (int)Minecraft.func_71410_x().field_71439_g.field_70161_v);
        }
    }

    public String stringCurrentPickaxeEnergy=""; //String of current pickaxe energy
    public String stringMaximumPickaxeEnergy=""; //String of maximum pickaxe energy
    public String stringCurrentPickaxePercentage=""; //String of current pickaxe energy percentage
    public String stringCurrentPickaxeLevel="";//String of current pickaxe level
    public String stringCurrentLevel="";//String of current level
    public String stringCurrentXp="";//String of current xp
    public String stringRemainingXp="";//String of remaining xp
    public String stringRemainingPercentage="";//String of remaining percentage
    public String stringXpPerBlock="";//String of xp per block
    public Double CurrentPickaxeEnergy = 0.0;//Double of current pickaxe energy
    public Integer MaximumPickaxeEnergy = 0;//Integer of maximum pickaxe energy
    public Integer CurrentPickaxePercentage = 0;//Integer of current pickaxe energy percentage
    public Integer CurrentPickaxeLevel = 0;//Integer of current pickaxe level
    public Integer CurrentLevel = 0;//Integer of current level
    public Double CurrentXp = 0.0;//Double of current xp
    public Integer RemainingXp = 0;//Integer of remaining xp
    public Integer RemainingPercentage = 0;//Integer of remaining percentage
    public Double XpPerBlock = 0.0;//Double of xp per block
    public Double EnergyPerBlock = 0.0;//Double of pickaxe energy used per block
    /**
     * Three xp samples, filled one per detected change by the xpCounter cycle in onBlock. They
     * start at 0.0, which works because CurrentXp is declared, and so set, earlier.
     */
    public Double xp1 = CurrentXp;
    public Double xp2 = CurrentXp;
    public Double xp3 = CurrentXp;//Double of previous xp values
    /**
     * 0 means the first change has not been seen yet; after that the counter cycles 1, 2, 3.
     */
    public Integer xpCounter=0;//The counter for knowing which xp value to save 1 2 or 3
    public Double exp1 = CurrentXp;
    public Double exp2 = CurrentXp;
    public Double exp3 = CurrentXp;//Double of previous energy values
    public Integer expCounter=0;//The counter for knowing which energy value to save 1 2 or 3
    public Integer blocksPerEnergyLevel = 0; //Amount of blocks needed to gain 1 energy level
    public Integer blocksremaining = 0;//Integer of blocks remaining
    public Integer energyBlocksremaining = 0;//Integer of pickaxe energy blocks remaining
    /**
     * Counts ticks since the last change that was read in full. onBlock adds 0.5 per event.
     */
    public Double timer = 0.0;//The total time between blocks breaks
    public Double blocktimer = 0.0;//The time the last block took to break
    public Double seconds=0.0;//Double of seconds per block
    public Double minutes=0.0;//Double of minutes per block
    public Double TimeTillLevelUp=0.0;//Double of time in minutes until level up
    public Double TimeTillEnergyUp=0.0;//Double of time in minutes until pickaxe full
    /**
     * Per-block times in minutes, filled in turn by timecounter 1 to 5. All five always enter the
     * average, so slots not yet written count as 0.
     */
    public Double t1=0.0;
    public Double t2=0.0;
    public Double t3=0.0;
    public Double t4=0.0;
    public Double t5=0.0;//The 5 saved time values in minutes
    public Double debugt1=0.0;
    public Double debugt2=0.0;
    public Double debugt3=0.0;
    public Double debugt4=0.0;
    public Double debugt5=0.0;//The 5 saved time values in seconds
    public Integer timecounter=0;//The counter for saving the time values
    public Double xppersecond=0.0;//Double for xp per second
    public Double energypersecond=0.0;//Double for energy per second
    public Double AverageTime = 0.0;//The total of all 5 times divided by 5 to give average

    /**
     * Stays 0 until a "has crashed" message arrives, so the elapsed time counts from the epoch
     * until then.
     */
    long meteorstartTime = 0;//long for the meteor timer
    long meteorelapsedTime = 0;//long for the meteor timer

    int meteortimerseconds = 0;//int for meteor timer seconds
    int meteortimerminutes = 0;//int for meteor timer minutes
    int meteortimerhours = 0;//int for meteor timer hours
    long showerstartTime = 0;//long for the meteor shower timer
    long showerelapsedTime = 0;//long for the meteor shower timer

    int showertimerseconds = 0;//int for meteor shower timer seconds
    int showertimerminutes = 0;//int for meteor shower timer minutes
    int showertimerhours = 0;//int for meteor shower timer hours
    public String currentchat="";
    /**
     * meteoriscrashing and meteorNA together pick the meteor text in onRenderGui, and showerNA
     * picks the shower text.
     */
    public boolean meteoriscrashing = false;
    public boolean meteorNA = false;
    public boolean showerNA = false;

    @SubscribeEvent
    public void onJoin(FMLNetworkEvent.ClientConnectedToServerEvent event)
    {
        // Each new server connection resets both timers to the NA display until chat announces an
        // event again.
        meteoriscrashing = false;
        meteorNA = true;
        showerNA = true;

    }


    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent event)
    {
        // Uses the formatted text, which keeps formatting codes, so each check can require the
        // bold code directly before the phrase.
        String message = event.message.func_150254_d();
        // The three checks are independent, so a message that matches more than one applies each
        // matching update in order.
        if (message.contains(EnumChatFormatting.BOLD+" has been spotted"))
        {
            System.out.println("1WORKED");
            meteoriscrashing = true;
            meteorNA = false;
        }
        if (message.contains(EnumChatFormatting.BOLD+" has crashed"))
        {
            System.out.println("1WORKED");
            // Starting the clock here makes the meteor timer count from the crash, not from the
            // sighting.
            meteorstartTime = System.currentTimeMillis();
            meteoriscrashing = false;
            meteorNA = false;
        }
        if (message.contains(EnumChatFormatting.BOLD+"Be on the lookout!"))
        {
            System.out.println("1WORKED");
            // The shower has one state change only: its clock restarts and the NA display ends.
            showerstartTime = System.currentTimeMillis();
            showerNA = false;
        }
    }


    @SubscribeEvent
    public void onBlock(TickEvent.ClientTickEvent event)
    {

        // Example: 3,725,000 ms gives 3725 s, then minutes 3725 % 3600 / 60 = 2, hours 3725 / 3600
        // = 1, seconds 3725 % 60 = 5, shown as 01:02:05.
        meteorelapsedTime = (System.currentTimeMillis() - meteorstartTime);//time difference
        meteortimerseconds = (int) (meteorelapsedTime / 1000);//convert to seconds
        meteortimerminutes = meteortimerseconds % 3600 / 60;//convert to minutes
        meteortimerhours = meteortimerseconds / 3600;//convert to hours
        // Must come last, because the minute and hour lines above need the total seconds.
        meteortimerseconds = meteortimerseconds % 60;//remaining seconds

        showerelapsedTime = (System.currentTimeMillis() - showerstartTime);//time difference
        showertimerseconds = (int) (showerelapsedTime / 1000);//convert to seconds
        showertimerminutes = showertimerseconds % 3600 / 60;//convert to minutes
        showertimerhours = showertimerseconds / 3600;//convert to hours
        showertimerseconds = showertimerseconds % 60;//remaining seconds



        // A client tick event is posted for both the start and end phase of a tick, so two halves
        // add up to one tick.
        timer=timer+0.5;//Half a tick per tick event
        // A change is detected only when the list read before resetCache differs in string form
        // from the list read after it.
        String scoreboard1 = ScoreboardReader.getScoreboardNames().toString();//get scoreboard
        ScoreboardReader.resetCache();//reset cache
        String scoreboard2 = ScoreboardReader.getScoreboardNames().toString();//get scoreboard again
        if (!scoreboard1.equals(scoreboard2))//if scoreboard1 does not equal scoreboard 2 a block has been broken
        {
            // Any exception here, such as a missing sidebar line, a split without its separator or
            // an empty digit string, ends this update silently. Fields assigned before the failure
            // keep their new values, later ones keep the old, and the timer keeps running.
            try{//get the numbers from the scoreboard
            // Reads the objective in display slot 1 of the client world's scoreboard, then fetches
            // its scores.
            Scoreboard scoreboard = FMLClientHandler.instance().getClient().field_71441_e.func_96441_U();
            ScoreObjective sidebarObjective = scoreboard.func_96539_a(1);
            Collection<Score> scores = scoreboard.func_96534_i(sidebarObjective);
            //all of the below is just to pull the info from the scoreboard 1 String at a time
            String string = Iterables.get(scores, 0).func_96653_e().trim();
            // Index 0 holds "current/maximum" energy; a line with no "/" throws at parts[1].
            String[] parts = string.split("/");
            String part1 = parts[0];
            String part2 = parts[1];
            // Every non-digit is removed, decimal point included: "1,250 " becomes "1250" and
            // "12.5" becomes "125".
            stringCurrentPickaxeEnergy = StringUtils.func_76338_a(part1).replaceAll("\\D+","");
            System.out.println(stringCurrentPickaxeEnergy);
            // The input is digits only, so the US number format just parses an integer, here as a
            // double.
            CurrentPickaxeEnergy = NumberFormat.getNumberInstance(Locale.US).parse(stringCurrentPickaxeEnergy).doubleValue();
            stringMaximumPickaxeEnergy = StringUtils.func_76338_a(part2).replaceAll("\\D+","");
            MaximumPickaxeEnergy = NumberFormat.getNumberInstance(Locale.US).parse(stringMaximumPickaxeEnergy).intValue();
            String string2 = Iterables.get(scores, 1).func_96653_e().trim();
            // Index 1 is split at "(": the text before it gives the percentage and the text after
            // it gives the pickaxe level. Both are kept only as strings for the debug lines.
            String[] parts2 = string2.split("[(]");
            String part3 = parts2[0];
            String part4 = parts2[1];
            stringCurrentPickaxePercentage = StringUtils.func_76338_a(part3).replaceAll("\\D+","");
            stringCurrentPickaxeLevel = StringUtils.func_76338_a(part4).replaceAll("\\D+","");
            //.trim to remove any whitespace that may cause incorrect parsing
            stringCurrentLevel = Iterables.get(scores, 7).func_96653_e().trim();
            // Index 5 gives current xp, formatting removed, then reduced to digits; an empty
            // result makes parseDouble throw.
            stringCurrentXp = StringUtils.func_76338_a(Iterables.get(scores, 5).func_96653_e()).trim().replaceAll("\\D+","");
            CurrentXp = Double.parseDouble(stringCurrentXp);
            String string3 = Iterables.get(scores, 3).func_96653_e().trim();
            // Index 3 holds "remaining/percentage"; only the remaining xp is turned into a number.
            String[] parts3 = string3.split("/");
            String part5 = parts3[0];
            String part6 = parts3[1];
            stringRemainingXp = StringUtils.func_76338_a(part5).replaceAll("\\D+","");
            RemainingXp = Integer.parseInt(stringRemainingXp);
            stringRemainingPercentage = StringUtils.func_76338_a(part6).replaceAll("\\D+","");
            // Measured in ticks since the previous change that was read in full.
            blocktimer = timer;//time for block to be broke
            // Reached only if every parse above succeeded. The next block's time then counts from
            // here.
            timer = 0.0;//reset timer to 0



                // The first change only advances the counter. Then xp1, xp2 and xp3 are filled and
                // the rate is computed. Example: 100, 112 and 124 give ((112-100)+(124-112))/2 =
                // 12. Going back to 1 means each new rate uses three fresh samples, so XpPerBlock
                // updates every third change.
                if (xpCounter == 0)
                {
                    xpCounter++;
                }
                else if (xpCounter == 1)
                {
                    xp1 = CurrentXp;
                    xpCounter++;
                }
                else if (xpCounter == 2)
                {
                    xp2 = CurrentXp;
                    xpCounter++;
                }
                else if (xpCounter == 3)
                {
                    xp3= CurrentXp;
                    XpPerBlock = ((xp2-xp1)+(xp3-xp2))/2;
                    xpCounter = 1;
                }


                // Same three-sample cycle for energy, with its own counter so it stays in step
                // with the xp cycle only while both start together.
                if (expCounter == 0)
                {
                    expCounter++;
                }
                else if (expCounter == 1)
                {
                    exp1 = CurrentPickaxeEnergy;
                    expCounter++;
                }
                else if (expCounter == 2)
                {
                    exp2 = CurrentPickaxeEnergy;
                    expCounter++;
                }
                else if (expCounter == 3)
                {
                    exp3= CurrentPickaxeEnergy;
                    EnergyPerBlock = ((exp2-exp1)+(exp3-exp2))/2;
                    expCounter = 1;
                }

            // Example: 600 remaining at 12 per block gives 50. While XpPerBlock is still 0.0, a
            // positive RemainingXp divides to Infinity, which the int cast turns into
            // Integer.MAX_VALUE, and 0/0 gives NaN, which casts to 0.
            blocksremaining = (int)(RemainingXp/XpPerBlock);
            // Uses the same division rules as above. blocksPerEnergyLevel on the next line divides
            // the whole maximum instead of the gap to it.
            energyBlocksremaining = (int) ((MaximumPickaxeEnergy-CurrentPickaxeEnergy)/EnergyPerBlock);
            blocksPerEnergyLevel = (int)((MaximumPickaxeEnergy)/EnergyPerBlock);




                System.out.println(blocktimer);//time it took to get 1 block in ticks

                // There are 20 ticks per second. Example: 30 ticks gives 1.5 s, which is 0.025
                // min.
                seconds = blocktimer/20;//convert from ticks to seconds
                minutes = seconds/60;//times per block
                System.out.println(seconds);

                // The first change is skipped because its tick count includes all the time since
                // the mod started.
                if (timecounter == 0)
                {
                    timecounter++;
                }
                else if (timecounter == 1)
                {
                    t1 =minutes;
                    debugt1 = seconds;
                    timecounter++;
                    // Example: with t1 = 0.025 and the other slots 0, the average is 0.005 min,
                    // and 50 blocks give 0.25 min.
                    TimeTillLevelUp = blocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillEnergyUp = energyBlocksremaining*((t1+t2+t3+t4+t5)/5);
                    // Rounds to two decimals: 0.256 × 100 = 25.6, which rounds to 26, giving 0.26.
                    TimeTillLevelUp = Math.round(TimeTillLevelUp * 100.0) / 100.0;
                    TimeTillEnergyUp = Math.round(TimeTillEnergyUp * 100.0) / 100.0;
                }
                else if (timecounter == 2)
                {
                    t2=minutes;
                    debugt2 = seconds;
                    timecounter++;
                    TimeTillLevelUp = blocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillEnergyUp = energyBlocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillLevelUp = Math.round(TimeTillLevelUp * 100.0) / 100.0;
                    TimeTillEnergyUp = Math.round(TimeTillEnergyUp * 100.0) / 100.0;
                }
                else if (timecounter == 3)
                {
                    t3=minutes;
                    debugt3 = seconds;
                    timecounter++;
                    TimeTillLevelUp = blocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillEnergyUp = energyBlocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillLevelUp = Math.round(TimeTillLevelUp * 100.0) / 100.0;
                    TimeTillEnergyUp = Math.round(TimeTillEnergyUp * 100.0) / 100.0;
                }
                else if (timecounter == 4)
                {
                    t4=minutes;
                    debugt4 = seconds;
                    timecounter++;
                    TimeTillLevelUp = blocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillEnergyUp = energyBlocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillLevelUp = Math.round(TimeTillLevelUp * 100.0) / 100.0;
                    TimeTillEnergyUp = Math.round(TimeTillEnergyUp * 100.0) / 100.0;
                }
                else if (timecounter == 5)
                {
                    t5=minutes;
                    debugt5 = seconds;
                    TimeTillLevelUp = blocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillEnergyUp = energyBlocksremaining*((t1+t2+t3+t4+t5)/5);
                    TimeTillLevelUp = Math.round(TimeTillLevelUp * 100.0) / 100.0;
                    TimeTillEnergyUp = Math.round(TimeTillEnergyUp * 100.0) / 100.0;
                    // Slot 5 does not advance the counter; it wraps to 1 so t1 is overwritten
                    // next.
                    timecounter = 1;
                }
                // Average block time in seconds. It is recomputed on every counted change, the
                // warm-up change included.
                AverageTime = Math.round(((debugt1+debugt2+debugt3+debugt4+debugt5)/5) * 100.0) / 100.0;
                // Example: 12 xp per block at 1.5 s gives 8.0. An AverageTime of 0.0 gives
                // Infinity or NaN here.
                xppersecond = Math.round((XpPerBlock/AverageTime) * 100.0) / 100.0;
                energypersecond = Math.round((EnergyPerBlock/AverageTime) * 100.0) / 100.0;
        }
            catch(Exception e)
            {
            }
        }
    }


    @SubscribeEvent
    public void onRenderGui(RenderGameOverlayEvent.Text event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Scales everything drawn below. It must stay paired with the inverse glScalef at the end
        // so later overlay drawing runs at the original scale.
        GL11.glScalef(configGuiScale2, configGuiScale2, configGuiScale2);
        if (configDisplay)
        {
            ScaledResolution scaled = new ScaledResolution(mc);
            int width = scaled.func_78326_a();
            int height = scaled.func_78328_b();
            // The alpha hex is put in front of the colour: 100 gives "64" + "000000" = 0x64000000.
            // Long.parseLong is needed because 255 gives "ff000000", which overflows int; the cast
            // then wraps it to the negative ARGB int. Transparency 5 gives "5000000", the same as
            // 0x05000000. The rectangle covers y-2 to y+90, which fits the nine lines below but
            // not the debug lines.
            func_73734_a(configDisplayX-2, configDisplayY-2, configDisplayX+205, configDisplayY+90, (int)Long.parseLong(Integer.toHexString(backgroundtransparency) + backgroundcolour, 16));// Draws the background rectangle
            // The lines sit 10 units apart, from y to y+80, each with its own configured colour.
            func_73731_b(mc.field_71466_p, "New Information:", configDisplayX, configDisplayY, Integer.parseInt(line1colour, 16));
            func_73731_b(mc.field_71466_p, "Blocks Until LevelUp: "+ blocksremaining, configDisplayX, configDisplayY+10, Integer.parseInt(line2colour, 16));
            func_73731_b(mc.field_71466_p, "Time Till LevelUp: "+ TimeTillLevelUp + "mins", configDisplayX, configDisplayY+20, Integer.parseInt(line3colour, 16));
            func_73731_b(mc.field_71466_p, "Xp Per Block: "+ XpPerBlock, configDisplayX, configDisplayY+30, Integer.parseInt(line4colour, 16));
            func_73731_b(mc.field_71466_p, "Xp Gained Per Second: "+ xppersecond, configDisplayX, configDisplayY+40, Integer.parseInt(line5colour, 16));
            func_73731_b(mc.field_71466_p, "Blocks Until Energy Full: "+ energyBlocksremaining + " / "+ blocksPerEnergyLevel, configDisplayX, configDisplayY+50, Integer.parseInt(line6colour, 16));
            func_73731_b(mc.field_71466_p, "Time Till Pickaxe Full: "+ TimeTillEnergyUp + "mins", configDisplayX, configDisplayY+60, Integer.parseInt(line7colour, 16));
            func_73731_b(mc.field_71466_p, "Energy Gained Per Block: "+ EnergyPerBlock, configDisplayX, configDisplayY+70, Integer.parseInt(line8colour, 16));
            func_73731_b(mc.field_71466_p, "Energy Gained Per Second: "+ energypersecond, configDisplayX, configDisplayY+80, Integer.parseInt(line9colour, 16));




            //Debug stuff below
            if (configDisplayDebug)
            {

            // Debug lines continue the 10-unit spacing from y+90 in a fixed colour and show the
            // raw parsed strings.
            func_73731_b(mc.field_71466_p, "Debug:", configDisplayX, configDisplayY+90, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "CurrentPickaxeEnergy: "+ stringCurrentPickaxeEnergy, configDisplayX, configDisplayY+100, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "MaximumPickaxeEnergy: "+ stringMaximumPickaxeEnergy, configDisplayX, configDisplayY+110, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "CurrentPickaxePercentage: "+ stringCurrentPickaxePercentage, configDisplayX, configDisplayY+120, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "CurrentPickaxeLevel: "+ stringCurrentPickaxeLevel, configDisplayX, configDisplayY+130, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "CurrentLevel: "+ stringCurrentLevel, configDisplayX, configDisplayY+140, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "CurrentXp: "+ stringCurrentXp, configDisplayX, configDisplayY+150, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "RemainingXp: "+ stringRemainingXp, configDisplayX, configDisplayY+160, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "RemainingPercentage: "+ stringRemainingPercentage, configDisplayX, configDisplayY+170, Integer.parseInt("FFAA00", 16));

            // A second debug column at x+190 shows the five slot times in seconds and their
            // rounded average.
            func_73731_b(mc.field_71466_p, "t1: "+ debugt1 + "sec", configDisplayX+190, configDisplayY+100, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "t2: "+ debugt2 + "sec", configDisplayX+190, configDisplayY+110, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "t3: "+ debugt3 + "sec", configDisplayX+190, configDisplayY+120, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "t4: "+ debugt4 + "sec", configDisplayX+190, configDisplayY+130, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "t5: "+ debugt5 + "sec", configDisplayX+190, configDisplayY+140, Integer.parseInt("FFAA00", 16));
            func_73731_b(mc.field_71466_p, "AverageTime: "+ AverageTime + "sec", configDisplayX+190, configDisplayY+150, Integer.parseInt("FFAA00", 16));
            }

        }
        if (configDisplayMeteor)
        {

            // onJoin and onChat never set both flags true together, so the three branches cover
            // every state those handlers produce.
            if ((!meteoriscrashing) && (!meteorNA))
            {
                // %02d pads each part to two digits: 1, 2 and 5 show as 01:02:05; 100 or more
                // hours show all their digits.
                func_73731_b(mc.field_71466_p, "Last Meteor: "+String.format("%02d:%02d:%02d", meteortimerhours, meteortimerminutes, meteortimerseconds), configDisplayMeteorX, configDisplayMeteorY, Integer.parseInt(meteorcolour, 16));
            }
            else if ((meteoriscrashing) && (!meteorNA))
            {
                func_73731_b(mc.field_71466_p, "Last Meteor: NOW!", configDisplayMeteorX, configDisplayMeteorY, Integer.parseInt(meteorcolour, 16));
            }
            else if ((!meteoriscrashing) && (meteorNA))
            {
                func_73731_b(mc.field_71466_p, "Last Meteor: NA", configDisplayMeteorX, configDisplayMeteorY, Integer.parseInt(meteorcolour, 16));
            }
            }
            if (configDisplayMeteorShower)
            {
                // Both branches test showerNA, so exactly one shower line is drawn whenever the
                // shower display is on.
                if ((!showerNA))
                {
                    func_73731_b(mc.field_71466_p, "Last Meteor Shower: "+String.format("%02d:%02d:%02d", showertimerhours, showertimerminutes, showertimerseconds), configDisplayMeteorShowerX, configDisplayMeteorShowerY, Integer.parseInt(meteorshowercolour, 16));
                }
                else if ((showerNA))
                {
                    func_73731_b(mc.field_71466_p, "Last Meteor Shower: NA", configDisplayMeteorShowerX, configDisplayMeteorShowerY, Integer.parseInt(meteorshowercolour, 16));
                }
            }
        mc.func_110434_K().func_110577_a(Gui.field_110324_m);//Bind the icons texture
        // Multiplying by 1/scale cancels the earlier glScalef: 0.8 followed by 1.25 gives 1.
        float InverseGuiScale = 1.0f/configGuiScale2;//scale back to normal
        GL11.glScalef(InverseGuiScale, InverseGuiScale, InverseGuiScale);
        }
    }
