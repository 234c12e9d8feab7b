// Stand-in for the server's listener mark.
package org.bukkit.event;

public interface Listener {}
