// Bukkit API stand-in.
package org.bukkit;

public enum WorldType { NORMAL }
