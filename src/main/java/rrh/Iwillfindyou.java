/*
 * A Robocode robot spins in place to scan while its energy exceeds 20, otherwise hops forward 20
 * and turns 120. Each scan sets fire power and advance distance from the target's energy. A
 * collision makes it either step back and return or veer away.
 */
package rrh;

import java.awt.Color;

import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.Robot;
import robocode.ScannedRobotEvent;

public class Iwillfindyou extends Robot {
	public void run() {
		setBodyColor(Color.black);
		setGunColor(Color.red);
		setBulletColor(Color.orange);
		setRadarColor(Color.black);
		
		while(true) {
			if (getEnergy() > 20) {
				turnLeft(360);
			}else {
				ahead(20);
				turnLeft(120);
			}
		}
	}	
		
	public void onScannedRobot(ScannedRobotEvent e) {
		
		// A target at zero energy gets no shot and no advance, only the 22.5-degree turn.
		if(e.getEnergy() > 105) {
			fire(2.5);
		}else if(e.getEnergy() > 20) {
			fire(1.5);
		}else if(e.getEnergy() > 0) {
			fire(1);
		}
		turnRight(22.5);
		if (e.getEnergy() > 50) {
			ahead(100);
		}else if(e.getEnergy()>0){
			ahead(50);
		}
	}
	public void onHitByBullet(HitByBulletEvent e) {
	
	}
	// Robocode only dispatches collisions to onHitRobot
	public void onHitRobot(HitRobotEvent e) {
		// Collision handling is forwarded to the lowercase-named method.
		onhitRobot(e);
	}
	public void onhitRobot(HitRobotEvent e) {
		if (e.getEnergy() > 80) {
			back(20);
			ahead(20);
		}else if(e.getEnergy() > 0) {
			turnRight(60);
			ahead(50);
		}
	}
	public void onHitWall(HitWallEvent e) {
		doNothing();
	}
}
