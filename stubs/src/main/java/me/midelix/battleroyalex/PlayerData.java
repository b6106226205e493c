// Stand-in for the BattleRoyaleX game plug-in's PlayerData.
package me.midelix.battleroyalex;

public class PlayerData {
	
	public String selectedKit;
}
