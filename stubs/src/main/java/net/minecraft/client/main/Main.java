// Stand-in for the game's start: loads the mod, paints its config screen to screen.png, closes it.
package net.minecraft.client.main;

import com.renretia.core.CUI;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class Main {
    /**
     * Unlike the game's Main, this only renders the config screen.
     */
    public static void main(String[] args) throws Exception {
        ModContainer container = new ModContainer();
        new CUI(container);
        Screen screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        screen.init(320, 240);
        screen.render(new GuiGraphics(image), 0, 0, 0.0f);
        ImageIO.write(image, "png", new File("screen.png"));
        screen.onClose();
    }
}
