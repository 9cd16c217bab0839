// Stand-in for Minecraft's dedicated server: the overworld in <run>/world, commands, ticks and a console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    final File worldDir;
    class_3218 overworld;
    final class_3324 players = new class_3324(this);
    final class_2989 advancements = new class_2989();
    final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(File runDir) {
        worldDir = new File(runDir, "world");
        method_3735();
        // Listeners get null for the registry access and environment, which Fabric supplies.
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null, null));
    }

    protected void method_3735() { overworld = new class_3218(this, new File(worldDir, "data")); }
    public class_3324 method_3760() { return players; }
    /**
     * Any key gives the overworld; Minecraft returns the matching world.
     */
    public class_3218 method_3847(class_5321<class_1937> key) { return overworld; }
    public class_2989 method_3851() { return advancements; }

    /** Host actions: a tick, a save, a command line (player null: the console). */
    public void tick() { ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(this)); }
    public void save() { overworld.method_17983().save(); }
    public class_2168 command(class_3222 player, String line) {
        class_2168 source = new class_2168(player, player == null || players.operators.contains(player.method_7334()) ? 4 : 0);
        try { dispatcher.execute(line.replaceFirst("^/", ""), source); } catch (CommandSyntaxException e) { source.method_9213(class_2561.method_43470(e.getMessage())); }
        return source;
    }

    /** 20 ticks a second and the console, until "stop" or the end of input. */
    public void run(InputStream console) throws InterruptedException {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> { new BufferedReader(new InputStreamReader(console)).lines().forEach(lines::add); lines.add("stop"); });
        reader.setDaemon(true);
        reader.start();
        for (String line; ; ) {
            line = lines.poll(50, TimeUnit.MILLISECONDS);
            tick();
            if (line == null || line.isBlank()) continue;
            if ((line = line.strip()).matches("/?stop")) break;
            command(null, line);
        }
        save();
        System.out.println("Stopping the server: world saved");
    }
}
