// Stand-in for Fabric Loader's part of the start.
package stubs.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;

public class FabricStart {
    public static final MinecraftServer SERVER = new MinecraftServer();
    private static boolean started;

    public static synchronized void start() throws ReflectiveOperationException {
        if (started) return;
        started = true;
        Bootstrap.m_135870_();
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            FabricStart.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        SERVER.start();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        Registered.print("Fabric");
    }
}
