/*
 * Registers the realisticfire:realistic_fire core shader and keeps the program the callback hands
 * back in FIRE_SHADER. It also hooks FireShaderRenderer.render to run after translucent world
 * rendering, where that field is read.
 */
package dev.hub.realisticfire.client;

import dev.hub.realisticfire.client.render.FireShaderRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.CoreShaderRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RealisticfireClient implements ClientModInitializer {
    /**
     * Stays null until the shader callback has delivered a program, and render skips drawing while
     * it is null.
     */
    public static class_5944 FIRE_SHADER;

    @Override
    public void onInitializeClient() {
        // The shader's vertex format is the same one FireShaderRenderer begins its buffer with, so
        // the vertices it writes match what the program expects.
        CoreShaderRegistrationCallback.EVENT.register(context -> context.register(id(), class_290.field_1590, program -> FIRE_SHADER = program));
        WorldRenderEvents.AFTER_TRANSLUCENT.register(FireShaderRenderer::render);
    }

    private static class_2960 id() {
        return class_2960.method_60655("realisticfire", "realistic_fire");
    }
}
