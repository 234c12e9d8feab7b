// Stand-in for the server's plug-in base; config.yml holds "key: value" lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;

public abstract class JavaPlugin {
    public File dataFolder;
    private final FileConfiguration config = new FileConfiguration();

    public abstract void onEnable();
    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        try (PrintWriter out = new PrintWriter(new File(dataFolder, "config.yml"))) {
            // Dotted keys are written as flat key: value lines, where Bukkit writes nested YAML
            // sections.
            config.forEach((key, value) -> out.println(key + ": " + value));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class FileConfiguration extends Properties {
        FileConfiguration() { super(new Properties()); }
        public void addDefault(String path, Object value) { defaults.put(path, String.valueOf(value)); }
        public FileConfiguration options() { return this; }
        public void copyDefaults(boolean copy) { if (copy) defaults.forEach(this::putIfAbsent); }
        public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
    }
}
