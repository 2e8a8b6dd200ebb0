// Stand-in for Fabric's ClientModInitializer entry point.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
