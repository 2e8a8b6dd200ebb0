// Stand-in for Fabric's ModInitializer entry point.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
