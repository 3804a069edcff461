// Stand-in for Fabric API's world render events: only the one after translucent terrain.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public interface WorldRenderEvents {
    Event<AfterTranslucent> AFTER_TRANSLUCENT = new Event<>();

    interface AfterTranslucent {
        void afterTranslucent(WorldRenderContext context);
    }
}
