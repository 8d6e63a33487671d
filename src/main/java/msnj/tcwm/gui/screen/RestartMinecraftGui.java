/*
 * Screen that asks the player to restart the game, with an exit button and a continue button that
 * returns to the screen it was opened from. The message and minimum version are static, so each
 * new instance overwrites them for getMessage and for every other instance. Start clears the level
 * when the screen already holds a client reference, then shows itself. Init wraps the message and
 * places the buttons, and render draws the title, the message and the widgets.
 */
package msnj.tcwm.gui.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import msnj.tcwm.MString;
import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.data.Logger;

import mtr.client.IDrawing;
import mtr.data.IGui;
import mtr.mappings.ScreenMapper;
import mtr.mappings.UtilitiesClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class RestartMinecraftGui extends ScreenMapper implements IGui{
	private static String minMtrVersion;
	private static Component message;
	private Button ExitMinecraftButton, ContinueButton;
	private Component ButtonText1, ButtonText2;
	private Screen LastScreen;
	final static Logger LOGGER = new Logger(System.out);
	/**
	 * Starts as the empty label, so rendering before init draws no message.
	 */
	private MultiLineLabel label = MultiLineLabel.f_94331_;
	public RestartMinecraftGui(String import_minMtrVersion, Component import_message, Component button1text, Component button2text, Screen last){
		super(MString.translatable("gui.tcwm.RMG.Title"));
		this.minMtrVersion = import_minMtrVersion;
		this.message = import_message;
		this.ButtonText1 = button1text;
		this.ButtonText2 = button2text;
		this.LastScreen = last;
	}
	/**
	 * Fills every text from translation keys and takes the version from a freshly built
	 * ClientInit.
	 */
	public RestartMinecraftGui(Screen lastScreen){
		this(new RealityCityConstruction.ClientInit().MIN_MTRVERSION, 
				MString.translatable("gui.tcwm.RMG.content"),
				MString.translatable("gui.tcwm.RMG.button1.content"),
				MString.translatable("gui.tcwm.RMG.button2.content"), lastScreen);
	}
	public static Component getMessage(){
		return message;
	}
	public void Start(){
		// Without a client reference yet, clearing is skipped and only logged.
		if(f_96541_ != null) f_96541_.m_91399_();
		else LOGGER.info("Skip clear level.");
		Minecraft.m_91087_().m_91152_(this);
	}
	@Override
	protected void m_7856_() {
		super.m_7856_();
		// Wraps the message to the screen width minus 70 pixels, the same width render centres on.
		label = MultiLineLabel.m_94341_(f_96547_, message, f_96543_ - 70);
		ContinueButton = m_142416_(UtilitiesClient.newButton(ButtonText2, button -> {
			assert f_96541_ != null;
			f_96541_.m_91152_(LastScreen);
		}));
		// Both buttons are 200 wide and centred; exit sits 24 pixels above continue, at a quarter
		// of the height plus 104 against plus 128.
		IDrawing.setPositionAndWidth(ContinueButton, f_96543_ / 2 - 100, f_96544_ / 4 + 110 + 18, 200);
		ExitMinecraftButton = m_142416_(UtilitiesClient.newButton(ButtonText1, button ->{
			assert f_96541_ != null;
			f_96541_.m_91395_();
		}));
		IDrawing.setPositionAndWidth(ExitMinecraftButton, f_96543_ / 2 - 100, f_96544_ / 4 + 86 + 18, 200);
	}
	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float tickDelta) {
		m_7333_(poseStack);
		renderTitle(poseStack);
		// Centres the label block: at width 400 the block is 330 wide and starts at x 35.
		int labelX = f_96543_ / 2 - (f_96543_ - 70) / 2;
		label.m_6516_(poseStack, labelX, 70, getLineHeight(), 16777215);
		super.m_6305_(poseStack, mouseX, mouseY, tickDelta);
	}

	protected int getLineHeight() {
		// Two lines of the font, 18 pixels.
		return f_96547_.f_92710_ * 2;
	}

	protected void renderTitle(PoseStack poseStack) {
		m_93243_(poseStack, f_96547_, f_96539_, 25,30,16777215);
	}

}
