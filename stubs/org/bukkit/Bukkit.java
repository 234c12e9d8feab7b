// Stand-in for the Minecraft server: loads the plug-in, lets a player drop items, floods the world.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.entity.Item;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    public static World world;
    static List<Listener> listeners;

    public static Bukkit getPluginManager() { return new Bukkit(); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public record Location(World getWorld) {}

    public static class World {
        volatile Material type = Material.AIR;
        public final List<Item> items = new ArrayList<>();
        /**
         * Every location gives back the world itself, so all positions share one block type, while
         * Bukkit returns a separate Block for each position.
         */
        public World getBlockAt(Location location) { return this; }
        public Material getType() { return type; }
        public Item dropItem(Location location, ItemStack stack) { Item item = new Item(location, stack); items.add(item); return item; }
    }

    public static void main(String[] args) throws Exception {
        listeners = new ArrayList<>();
        world = new World();
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File("plugins", yml.getProperty("name"));
        plugin.dataFolder.mkdirs();
        File config = new File(plugin.dataFolder, "config.yml");
        if (config.exists()) try (Reader in = new FileReader(config)) { plugin.getConfig().load(in); }
        plugin.onEnable();
        // hasPermission is true only for names passed as arguments, while Bukkit checks the
        // permissions granted to the player.
        PlayerDropItemEvent.Player player = Arrays.asList(args)::contains;
        for (String arg : args) {
            String[] drop = arg.split(":");
            if (drop.length < 2) continue;
            PlayerDropItemEvent event = new PlayerDropItemEvent(player, world.dropItem(new Location(world), new ItemStack(Material.valueOf(drop[0]), Integer.parseInt(drop[1]))));
            for (Listener listener : listeners) for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerDropItemEvent.class) method.invoke(listener, event);
        }
        world.type = Material.WATER;
        for (Runnable task; (task = tasks.poll(2, TimeUnit.SECONDS)) != null; ) task.run();
        System.out.println(world.items);
    }
}
