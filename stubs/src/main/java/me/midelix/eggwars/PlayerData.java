// Stand-in for the Eggwars game plug-in's PlayerData.
package me.midelix.eggwars;

public class PlayerData {
	
	public String selectedKit;
}
