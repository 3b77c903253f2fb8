/*
 * Tests a robot by giving it a fake peer made with a dynamic proxy. The fake peer records each
 * move, setFire and turnBody call as text and answers getEnergy with a fixed value. Each helper
 * builds a fresh robot, which resets the shared call log and read count, and then drives one
 * behaviour. Each test compares the log with the call sequence it expects.
 */
package rrh;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import robocode.HitRobotEvent;
import robocode.ScannedRobotEvent;
import robocode.robotinterfaces.peer.IBasicRobotPeer;

public class IwillfindyouTest {
	String calls;
	int reads;

	Iwillfindyou robot(double energy) {
		calls = "";
		reads = 0;
		Iwillfindyou r = new Iwillfindyou();
		r.setPeer((IBasicRobotPeer) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {IBasicRobotPeer.class}, (p, m, a) -> {
					String n = m.getName();
					// The third energy read throws, so the run loop stops after two passes and
					// patrol catches the throw.
					if (n.equals("getEnergy") && ++reads > 2) throw new IllegalStateException();
					if (n.matches("move|setFire|turnBody"))
						calls += n + (n.equals("turnBody") ? (float) Math.toDegrees((Double) a[0]) : a[0]) + ";";
					return n.equals("getEnergy") ? energy : null;
				}));
		return r;
	}

	String patrol(double energy) {
		try {
			robot(energy).run();
		} catch (IllegalStateException stop) {
		}
		return calls;
	}

	String scan(double energy) {
		// The robot's own energy is 0 here, and the event's second argument sets the scanned
		// target's energy.
		robot(0).onScannedRobot(new ScannedRobotEvent("t", energy, 0, 100, 0, 0, false));
		return calls;
	}

	String hit(double energy) {
		// The third argument sets the energy of the robot that was hit.
		robot(0).onHitRobot(new HitRobotEvent("t", 0, energy, true));
		return calls;
	}

	@Test
	public void patrolSpinsWhileStrongAndCreepsWhileWeak() {
		assertEquals("turnBody-360.0;turnBody-360.0;", patrol(21));
		assertEquals("move20.0;turnBody-120.0;move20.0;turnBody-120.0;", patrol(0.5));
	}

	@Test
	public void attackFiresByTargetEnergyThenTurnsAndCloses() {
		assertEquals("setFire2.5;turnBody22.5;move100.0;", scan(106));
		assertEquals("setFire1.5;turnBody22.5;move50.0;", scan(50));
		assertEquals("setFire1.0;turnBody22.5;move50.0;", scan(20));
		assertEquals("turnBody22.5;", scan(0));
	}

	@Test
	public void collisionsBackOffOrSidestep() {
		assertEquals("move-20.0;move20.0;", hit(81));
		assertEquals("turnBody60.0;move50.0;", hit(80));
		assertEquals("", hit(0));
	}
}
