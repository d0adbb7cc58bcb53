/*
 * Checks the rules underneath the jobs, one at a time: wave contents and delays, prices and
 * partial repairs, wagon strength by wave, armour and bonus buildings, the shots of two tower
 * types, the level file, section shapes and the cell grid, and the clearing of wagon cells when
 * wagons die or levels end. Many tests call private canvas methods through Game.call or
 * reflection, or set private fields, so a rule is reached at once instead of after minutes of
 * play. Each test that needs a board opens its own Game.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import ixdelor.CarMitrailleuse;
import ixdelor.LevelReader;
import ixdelor.Missile;
import ixdelor.Niveau;
import ixdelor.PlateauTrain;
import ixdelor.Tir;
import ixdelor.Tour;
import ixdelor.TourCar;
import ixdelor.Wagon;
import ixdelor.WagonCanon;
import ixdelor.WagonSoldat;
import ixdelor.section;
import ixdelor.ttcanvas;

/** The rules that the jobs rest on, and the slips mended in them. */
class RulesTest {

	@Test
	void waveSizeMakeUpAndDelay() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			StringBuffer swave = (StringBuffer) Game.get(g.gc, "swave");
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = 0;
			// From wave counter 0, newWave gives five S wagons, a 20000 delay and wave number 1;
			// the next call gives five K.
			g.call("newWave");
			assertEquals("SSSSS", swave.toString());
			assertEquals(20000L, Game.get(g.gc, "wavedelai"));
			assertEquals(1, g.gc.getWaveNumber());
			g.call("newWave");
			assertEquals("KKKKK", swave.toString());
			// From wave 9 a wave holds eight letters and the delay grows to 30000; positions 0, 2,
			// 3 and 6 hold only S, K or B.
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = 9;
			g.call("newWave");
			assertEquals(8, swave.length());
			assertEquals(30000L, Game.get(g.gc, "wavedelai"));
			for (int i : new int[] {0, 2, 3, 6}) assertTrue("SKB".indexOf(swave.charAt(i)) >= 0, swave.toString());
			// At wave 30 newWave still builds eight letters and the number stays at 30, the "/30"
			// shown on screen.
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = 30;
			g.call("newWave");
			assertEquals(8, swave.length());
			assertEquals(30, g.gc.getWaveNumber());
		}
	}

	@Test
	void pricesAndPartialRepairs() throws Exception {
		TourCar gun = new CarMitrailleuse();
		// getValue takes a value kind and a level: the gun costs 300 at level 2, and its shot
		// radius is 1 at level 3 and 2 at level 4.
		assertEquals(300, gun.getValue(TourCar.BUY_PRICE, 2));
		assertEquals(1, gun.getValue(TourCar.TIR_RAYON, 3));
		assertEquals(2, gun.getValue(TourCar.TIR_RAYON, 4));
		try (Game g = new Game()) {
			g.chooseLevel(0);
			Tour t = g.buy(0, 5, 7);
			// Repairs stop when money runs out, at one gold a point: 10 life and 30 gold give 40
			// life and 0 gold, and the city at 700 with 60 gold reaches 760.
			Game.set(t, "life", 10);
			g.gc.setMoney(30);
			g.run(() -> g.gc.repairTower(t));
			assertEquals(40, t.getLife());
			assertEquals(0, g.gc.getMoney());
			g.run(() -> g.gc.jville.touched(300, 1));
			g.gc.setMoney(60);
			g.run(() -> g.gc.repairCity());
			assertEquals(760, g.gc.jville.getLife());
			assertEquals(0, g.gc.getMoney());
		}
	}

	@Test
	void wagonLifePriceAndDamageGrowWithWaveAndLevel() throws Exception {
		try (Game g = new Game("fl=1")) {
			// At wave 2 with fl=1 a soldier has 54 life, is worth 21 and deals 13; a cannon has
			// 104 life and tir 15 against the soldier's -1.
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = 2;
			Wagon s = new WagonSoldat(g.gc);
			assertEquals(54, s.getLifeMax());
			assertEquals(21, s.getPrice());
			assertEquals(13, s.getDegat());
			Wagon c = new WagonCanon(g.gc);
			assertEquals(104, c.getLifeMax());
			assertEquals(15, Game.get(c, "tir"));
			assertEquals(-1, Game.get(s, "tir"));
			Method fromLetter = ttcanvas.class.getDeclaredMethod("wagonFromLetter", char.class);
			fromLetter.setAccessible(true);
			// Each of the six letters round-trips: the wagon built from a letter reports that
			// letter.
			for (char l : "SKBMCO".toCharArray()) assertEquals(l, ((Wagon) fromLetter.invoke(g.gc, l)).getLetter());
		}
	}

	@Test
	void armourAbsorbsImpactsAndBonusesKeepTheStrongest() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			Tour t = g.buy(0, 5, 7);
			// The gun's armour absorbs 5 of each impact: 5 costs nothing, 8 costs 3.
			g.run(() -> t.touched(5, 1));
			assertEquals(100, t.getLife());
			g.run(() -> t.touched(8, 1));
			assertEquals(97, t.getLife());
			g.gc.setMoney(10000);
			Tour furnace = g.buy(6, 6, 7);
			g.frames(1);
			// The type 6 building beside it adds 2 armour for one impact: 8 then costs 1 and the
			// bonus falls back to 0.
			assertEquals(2, Game.get(t, "blindage_sup"));
			g.run(() -> t.touched(8, 1));
			assertEquals(96, t.getLife());
			assertEquals(0, Game.get(t, "blindage_sup"));
			Game.set(t, "life", 50);
			// The type 5 building beside it heals 2 points, 50 to 52.
			g.buy(5, 3, 7);
			g.frames(1);
			assertEquals(52, t.getLife());
			Tour gun = g.buy(0, 3, 6);
			g.buy(7, 1, 6);
			g.frames(1);
			// The type 7 building gives the gun 2 extra power, spent on its next shot: the loaded
			// shot has 8 + 2.
			assertEquals(2, Game.get(gun, "power_sup"));
			assertTrue(g.until(() -> (Integer) Game.get(gun, "power_sup") == 0, 2000));
			Tir[] chambre = (Tir[]) Game.get(gun, "chambre");
			assertEquals(8 + 2, Game.get(chambre[0], "power"));
			assertNotNull(furnace);
		}
	}

	@Test
	void theHowitzerFiresASpreadAndTheLauncherAHomingMissile() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(2);
			g.gc.setMoney(10000);
			// Type 3 at 10,2 fires a spread whose shots aim at 9 different points.
			g.buy(3, 10, 2);
			assertTrue(g.until(() -> g.count("tir_0") > 0, 1500));
			Set<String> targets = new HashSet<String>();
			for (Tir t : (Tir[]) Game.get(g.gc.atours[g.gc.plateauGetICase(10, 2)], "chambre"))
				if (!t.isFree()) targets.add(Game.get(t, "xc") + "," + Game.get(t, "yc"));
			assertEquals(9, targets.size());
			g.run(() -> g.gc.supprimeTour(g.gc.atours[g.gc.plateauGetICase(10, 2)]));
			g.frames(10);
			// Type 4 fires a Missile; gold rises while the city stays at 1000, so the missile
			// kills before wagons arrive.
			g.buy(4, 10, 4);
			assertTrue(g.until(() -> g.sprite("tir_0") instanceof Missile, 1500));
			int money = g.gc.getMoney();
			assertTrue(g.until(() -> g.gc.getMoney() > money, 1500));
			assertEquals(1000, g.gc.jville.getLife());
		}
	}

	@Test
	void theLevelFileAndTheSectionShapes() throws Exception {
		File f = File.createTempFile("levels", ".txt");
		f.deleteOnExit();
		// Two blocks start with n, so count is 2; "mx" leaves minit at -1 and "m700" sets 700.
		Files.writeString(f.toPath(), "n\nmx\nl.T.\nl.1.\nl.11\n\nn\nm700\nl..\n");
		LevelReader r = new LevelReader();
		r.read(f.toURI().toURL());
		assertEquals(2, r.count());
		assertEquals(-1, r.getNiveau(0).minit);
		assertEquals(700, r.getNiveau(3).minit);
		assertEquals(PlateauTrain.plateau_dim.width * 2, r.getNiveau(0).getVignette().getWidth());
		try (Game g = new Game()) {
			g.chooseLevel(0);
			// Each triple is column, row and the section type expected there on level 0.
			int[][] cells = {{2, 3, 1}, {8, 5, 0}, {2, 5, 5}, {16, 5, 3}, {16, 10, 4}, {4, 10, 2}, {2, 0, 10}, {9, 19, 11}};
			for (int[] c : cells) assertEquals(c[2], PlateauTrain.asections[g.gc.plateauGetICase(c[0], c[1])].getType());
			Niveau n = new Niveau();
			for (String row : new String[] {"....", ".11.", ".1.."}) n.addPlateauLigne(row);
			g.run(() -> n.updateCases(g.gc));
			assertEquals(section.MBDM, PlateauTrain.asections[g.gc.plateauGetICase(1, 1)].getType());
			assertNull(PlateauTrain.asections[g.gc.plateauGetICase(2, 1)]);
		}
	}

	@Test
	void cellsAreTwentyToARowAndTheCursorChecksEveryCellOfABuilding() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			g.gc.setMoney(10000);
			// The gun takes cell 1 + 8 * 20 = 161, while 19,7 is 19 + 7 * 20 = 159, so building
			// there is allowed and a click there does not select the gun.
			Tour gun = g.buy(0, 1, 8);
			g.button(0);
			g.point(19, 7);
			assertTrue((Boolean) Game.get(Game.get(g.gc, "nct"), "bbuy"));
			g.press("Cancel");
			g.clickCell(19, 7);
			assertFalse(gun.isSelected(true));
			g.button(5);
			// Type 5 is refused on these four cells, one of them at row 20, and accepted at 6,7.
			int[][] refused = {{5, 4}, {0, 7}, {19, 8}, {5, 20}};
			for (int[] c : refused) {
				g.point(c[0], c[1]);
				assertFalse((Boolean) Game.get(Game.get(g.gc, "nct"), "bbuy"), c[0] + "," + c[1]);
			}
			g.point(6, 7);
			assertTrue((Boolean) Game.get(Game.get(g.gc, "nct"), "bbuy"));
			// A shot from y 370 towards y 400 is freed within 4 frames.
			Tir shot = new Tir(g.gc, Tir.TOUR, 2);
			g.run(() -> {
				shot.setPosDepart(new java.awt.Point(5, 370));
				shot.go(5, 400, 5);
			});
			g.frames(4);
			assertTrue(shot.isFree());
		}
	}

	@Test
	void aLevelWithItsTunnelLowerDownPlaysAndFreesCellZero() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(1);
			// Level 1's tunnel is lower down, so cell 0 holds no section; wagons still reach the
			// city.
			assertNull(PlateauTrain.asections[0]);
			assertEquals(10, PlateauTrain.asections[g.gc.plateauGetICase(17, 2)].getType());
			assertTrue(g.until(() -> g.gc.jville.getLife() < 1000, 3000));
		}
	}

	@Test
	void aWagonLeavesNoGhostInItsCell() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			assertTrue(g.until(() -> g.count("wagons") == 1, 5000));
			Wagon w = (Wagon) g.sprite("wagons");
			// Waits until the cell the wagon last recorded differs from the one its pixel position
			// gives, pos / 18; killing it must still clear the recorded cell.
			assertTrue(g.until(() -> (Integer) Game.get(w, "last_icase") != g.gc.plateauGetICase(w.pos.x / 18, w.pos.y / 18), 100));
			int cell = (Integer) Game.get(w, "last_icase");
			g.run(() -> w.touched(1000, 1));
			assertNull(g.gc.awagons[cell]);

			// Last wave, one S wagon with 100000 life: the gun at 11,16 cannot stop it, and once
			// it hits the city and the level ends, no cell still holds a wagon.
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = (Integer) Game.get(g.gc, "nwave");
			((StringBuffer) Game.get(g.gc, "swave")).replace(0, 100, "S");
			g.buy(0, 11, 16);
			assertTrue(g.until(() -> g.count("wagons") == 1, 100));
			Game.set(g.sprite("wagons"), "life", 100000);
			int life = g.gc.jville.getLife();
			assertTrue(g.until(() -> g.gc.getSprite("endlevel") != null, 3000));
			assertTrue(g.gc.jville.getLife() < life);
			for (Wagon a : g.gc.awagons) assertNull(a);
		}
	}

	@Test
	void aLevelEndsAfterAGameOverAndAfterANewGameInPlay() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			// Game over with two wagons on the board, then New game: the new level starts with an
			// empty wave string.
			assertTrue(g.until(() -> g.count("wagons") == 2, 5000));
			g.run(() -> g.gc.jville.touched(5000, 1));
			g.frames(1);
			g.press("New game");
			g.chooseLevel(0);
			assertEquals(0, ((StringBuffer) Game.get(g.gc, "swave")).length());
			assertTrue(g.until(() -> g.gc.getWaveNumber() == 1, 5000));
			// Last wave with nothing left to send ends the level within one frame.
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = (Integer) Game.get(g.gc, "nwave");
			((StringBuffer) Game.get(g.gc, "swave")).setLength(0);
			g.frames(1);
			assertNotNull(g.gc.getSprite("endlevel"));
		}
	}

	@Test
	void newGameOverAPopUpLeavesOnlyTheNewChooserListening() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = (Integer) Game.get(g.gc, "nwave");
			g.frames(1);
			assertNotNull(g.gc.getSprite("endlevel"));
			g.press("New game");
			// After New game over the endlevel pop-up the canvas keeps two mouse and two motion
			// listeners, and a click at 5,5 leaves it in the chooser phase.
			assertEquals(2, g.gc.getMouseListeners().length);
			assertEquals(2, g.gc.getMouseMotionListeners().length);
			g.mouse(MouseEvent.MOUSE_CLICKED, 5, 5);
			assertEquals(ttcanvas.PHASE_CHOOSE_LEVEL, g.gc.getPhase());
		}
	}
}
