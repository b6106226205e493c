// Stand-in for Bukkit's BukkitRunnable: a task run on one timer thread, where a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	
	static Timer timer = new Timer("Server scheduler", true);
	TimerTask task = new TimerTask() {
		public void run() {
			// A task that throws is reported, and the timer goes on with the others.
			try {
				BukkitRunnable.this.run();
			}catch(RuntimeException e) {
				e.printStackTrace();
			}
		}
	};
	
	public void runTaskLater(Plugin plugin, long delay) {
		timer.schedule(task, delay * 50);
	}
	
	public void runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
		timer.scheduleAtFixedRate(task, delay * 50, period * 50);
	}
	
	public void cancel() {
		task.cancel();
	}
}
