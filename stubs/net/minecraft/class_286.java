// Stand-in for the game's BufferRenderer: hands the draw to the stand-in game.
package net.minecraft;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.main.Main;

public class class_286 {
    public static void method_43433(List<float[]> built) {
        Main.draw(built, RenderSystem.shader.get());
    }
}
