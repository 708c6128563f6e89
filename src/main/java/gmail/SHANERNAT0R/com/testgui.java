/*
 * Lets the player reposition three on-screen readouts with the mouse. Pressing a button arms one
 * move flag. While that flag is set, every redraw copies the cursor position, divided by the
 * overlay scale, into the matching coordinate pair on Main. The next click clears the flags,
 * writes all six coordinates into the configuration, saves it and resyncs.
 */
package gmail.SHANERNAT0R.com;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.config.Configuration;

public class testgui extends GuiScreen {

	/**
	 * At most one flag is true at a time, because every click clears all three before a button
	 * press sets one.
	 */
	public boolean moveinfo = false;
	public boolean movemeteor = false;
	public boolean moveshower = false;

	public GuiButton infoButton;
	public GuiButton meteorButton;

	public GuiButton showerButton;

	public testgui() {
		super();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);

		// The hint sits 100 pixels below the screen centre, in the colour parsed from the hex
		// string FFAA00.
		func_73731_b(field_146297_k.field_71466_p, EnumChatFormatting.BOLD.toString() + EnumChatFormatting.GRAY.toString() + "Click to set positon, Press Esc to close Gui", field_146294_l / 2 - 100, field_146295_m / 2 + 100, Integer.parseInt("FFAA00", 16));

		// Convert screen mouse coordinates into the overlay's scaled coordinates
		float InverseGuiScale = 1.0f / Main.configGuiScale2;
		
		// Example: with a scale of 2.0, a cursor at (300, 200) stores (150, 100), and the casts
		// drop any fraction.
		if (moveinfo == true) {
			Main.configDisplayX = (int) (mouseX * InverseGuiScale);
			Main.configDisplayY = (int) (mouseY * InverseGuiScale);

		}
		if (movemeteor == true) {

			Main.configDisplayMeteorX = (int) (mouseX * InverseGuiScale);
			Main.configDisplayMeteorY = (int) (mouseY * InverseGuiScale);

		}
		if (moveshower == true) {
			Main.configDisplayMeteorShowerX =  (int) (mouseX * InverseGuiScale);
			Main.configDisplayMeteorShowerY =  (int) (mouseY * InverseGuiScale);
		}
	}

	@Override
	public void func_73864_a(int x, int y, int button) throws IOException {
		moveinfo = false;
		movemeteor = false;
		moveshower = false;

		Main.configFile.get(Configuration.CATEGORY_GENERAL, "3 Mining X-Offset", true).set(Main.configDisplayX);
		Main.configFile.get(Configuration.CATEGORY_GENERAL, "3 Mining Y-Offset", true).set(Main.configDisplayY);
		Main.configFile.get(Configuration.CATEGORY_GENERAL, "4 Meteor X-Offset", true).set(Main.configDisplayMeteorX);
		Main.configFile.get(Configuration.CATEGORY_GENERAL, "4 Meteor Y-Offset", true).set(Main.configDisplayMeteorY);
		Main.configFile.get(Configuration.CATEGORY_GENERAL, "5 Meteor Shower X-Offset", true).set(Main.configDisplayMeteorShowerX);
		Main.configFile.get(Configuration.CATEGORY_GENERAL, "5 Meteor Shower Y-Offset", true).set(Main.configDisplayMeteorShowerY);

		Main.configFile.save();
		Main.syncConfig();

		// Forwarding the click last means button actions run after the flags are cleared, so
		// clicking another button both saves the current positions and arms the next move.
		super.func_73864_a(x, y, button);

	}

	@Override
	public boolean func_73868_f() {

		// Returning false keeps the game running behind this screen.
		return false;
	}

	@Override
	public void func_73866_w_() {

		// Each button starts 100 pixels left of centre, and the rows are 28 pixels apart.
		this.field_146292_n.add(this.infoButton = new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 24, "Press to move Mining Info"));
		this.field_146292_n.add(this.meteorButton = new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 4, "Press to Move Meteor Timer"));
		this.field_146292_n.add(this.showerButton = new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 32, "Press to Move Meteor Shower Timer"));
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {

		// Buttons are matched by reference, so their ids play no part here.
		if (button == this.infoButton) {
			moveinfo = true;
		}

		if (button == this.meteorButton) {

			movemeteor = true;

		}

		if (button == this.showerButton) {

			moveshower = true;

		}
	}
}
