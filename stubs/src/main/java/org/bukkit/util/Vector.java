// Stand-in for Bukkit's Vector.
package org.bukkit.util;

/**
 * Lacks Bukkit's getX and setX.
 */
public class Vector {
	
	double x, y, z;
	
	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double getY() {
		return y;
	}
	
	public double getZ() {
		return z;
	}
	
	public Vector multiply(double factor) {
		x *= factor;
		y *= factor;
		z *= factor;
		return this;
	}
	
	public Vector setY(double y) {
		this.y = y;
		return this;
	}
}
