/*
 * Common mod entry point whose initializer performs no work at all.
 */
package dev.hub.realisticfire;

import net.fabricmc.api.ModInitializer;

public class Realisticfire implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
