// Stand-in for the SurvivalGames game plug-in's Kit.
package me.midelix.survivalgames;

public class Kit {
	
	public String name;
	
	public Kit(String name) {
		this.name = name;
	}
}
