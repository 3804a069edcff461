// Stand-in for the game's start and Fabric Loader: loads the mod and draws one frame; applies no mixins.
package net.minecraft.client.main;

import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.CoreShaderRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4770;
import net.minecraft.class_5944;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws Exception {
        start();
        frame(args);
    }

    public static void start() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (CoreShaderRegistrationCallback listener : CoreShaderRegistrationCallback.EVENT.listeners) {
            listener.registerShaders((id, format, loadCallback) -> {
                // Only checks that the shader JSON exists. The game also reads and compiles the
                // program before the callback runs.
                if (Main.class.getResource("/assets/" + id.namespace() + "/shaders/core/" + id.path() + ".json") == null) {
                    throw new FileNotFoundException(id.toString());
                }
                loadCallback.accept(new class_5944(id));
            });
        }
    }

    public static void frame(String... fires) {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(-64, 320, new HashMap<>());
        client.field_1724 = new class_746();
        for (String fire : fires) {
            String[] xyz = fire.split(",");
            class_2338 pos = new class_2338(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
            client.field_1687.blocks().put(pos, new class_2680(new class_4770()));
        }
        WorldRenderContext context = new WorldRenderContext(new class_4587(), new class_4184(new class_243(0, 0, 0)));
        for (WorldRenderEvents.AfterTranslucent listener : WorldRenderEvents.AFTER_TRANSLUCENT.listeners) {
            listener.afterTranslucent(context);
        }
    }

    public static void draw(List<float[]> vertices, class_5944 shader) {
        System.out.println("drew " + vertices.size() / 4 + " quads with " + shader.id());
        for (float[] vertex : vertices) {
            System.out.printf(Locale.ROOT, "%.3f %.3f %.3f%n", vertex[0], vertex[1], vertex[2]);
        }
    }

    /**
     * Takes each entry point as a plain class name with a no-arg constructor. Fabric Loader also
     * accepts object entries and member references, which fail here.
     */
    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }
}
