package rrh;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import robocode.HitRobotEvent;
import robocode.ScannedRobotEvent;
import robocode.robotinterfaces.peer.IBasicRobotPeer;

public class IwillfindyouTest {
	String calls;

	Iwillfindyou robot(double energy) {
		calls = "";
		Iwillfindyou r = new Iwillfindyou();
		r.setPeer((IBasicRobotPeer) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {IBasicRobotPeer.class}, (p, m, a) -> {
					String n = m.getName();
					if (n.matches("move|setFire|turnBody"))
						calls += n + (n.equals("turnBody") ? (float) Math.toDegrees((Double) a[0]) : a[0]) + ";";
					return n.equals("getEnergy") ? energy : null;
				}));
		return r;
	}

	String scan(double energy) {
		robot(0).onScannedRobot(new ScannedRobotEvent("t", energy, 0, 100, 0, 0, false));
		return calls;
	}

	String hit(double energy) {
		robot(0).onHitRobot(new HitRobotEvent("t", 0, energy, true));
		return calls;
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
