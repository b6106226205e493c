// Stand-in for the Skywars game plug-in's PlayerData.
package me.midelix.skywars;

public class PlayerData {
	
	public String selectedKit;
}
