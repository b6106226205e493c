// Stand-in for the SurvivalGames game plug-in's PlayerData.
package me.midelix.survivalgames;

public class PlayerData {
	
	public Kit kit;
}
