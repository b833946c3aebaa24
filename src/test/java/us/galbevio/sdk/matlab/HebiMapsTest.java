package us.galbevio.sdk.matlab;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jmatio.io.MatFileReader;
import com.jmatio.types.MLDouble;
import com.jmatio.types.MLStructure;

import us.galbevio.sdk.lib.MapsDeviceStub;
import us.galbevio.sdk.matlab.structs.MapsGateConfig;
import us.galbevio.sdk.matlab.structs.MapsLocation;
import us.galbevio.sdk.matlab.structs.MapsMapStruct;
import us.galbevio.sdk.matlab.structs.MapsRobotFeedback;
import us.galbevio.sdk.matlab.structs.MapsSystemStatus;
import us.galbevio.sdk.matlab.structs.MapsUtData;

class HebiMapsTest {

    /**
     * Static because the stub binds fixed TCP and UDP ports, so one instance is shared by every
     * test in the class.
     */
    static MapsDeviceStub device;
    HebiMaps maps;

    @BeforeAll
    static void startDevice() throws Exception {
        device = MapsDeviceStub.start();
    }

    @AfterAll
    static void stopDevice() throws Exception {
        // Setting the closed flag and closing both sockets ends the stub's accept, receive and
        // streaming loops.
        device.close();
    }

    @BeforeEach
    void connect() {
        // A new client for each test, pointed at the loopback address the stub binds.
        maps = new HebiMaps();
        maps.setAddress("127.0.0.1");
    }

    @AfterEach
    void disconnect() {
        // AfterEach runs even when the test failed, so each test's client is deleted.
        maps.delete();
    }

    @Test
    void settingsSentAreTheOnesTheDeviceReports() {
        maps.setPositionSource("Robot", "Names", new Object[]{"base", "elbow"});
        maps.setEncoder("Zetec", "TicksPerUnitX", 200.0);
        maps.setUtSource("Mock", "Depth", 24.0);
        MapsGateConfig gates = new MapsGateConfig();
        gates.aStart = 3;
        gates.aRange = 8;
        gates.isRelative = 1;
        maps.setUtGates("Standard", "GateConfig", gates);
        maps.setWorldFrame("CustomTransform", "Delay", 0.05);
        double[][][] waypoints = new double[2][3][6];
        for (int row = 0; row < 2; row++)
            for (int col = 0; col < 3; col++)
                waypoints[row][col] = new double[]{col, 10 + row, row * col, 0, 0, 0};
        // The stub walks the waypoints column by column, so mapXYZ is indexed column first.
        // mapXYZ[2][1][2] is column 2, row 1, whose z is row * col = 1 * 2 = 2.
        MapsMapStruct map = (MapsMapStruct) maps.setSurfaceMap((Object) waypoints);

        // The stub streams a frame every 10 ms, and only after a feedback request has set a target
        // and an end time, so the request must come before getNextFeedback.
        maps.sendFeedbackRequest();
        Object[] feedback = (Object[]) maps.getNextFeedback("Timeout", 2.0);
        MapsSystemStatus status = (MapsSystemStatus) feedback[2];
        assertEquals(1, status.positionSourceType);  // Robot
        assertEquals(2, status.encoderType);         // Zetec
        assertEquals(2, status.utSourceType);        // Mock
        assertEquals(3, status.utGateAlgorithm);     // Standard
        assertEquals(2, status.worldFrameType);      // CustomTransform
        MapsUtData ut = (MapsUtData) feedback[1];
        assertEquals(3, ut.aStart);
        assertEquals(8, ut.aRange);
        assertEquals(1, ut.isRelative);
        // The stub sizes the A-scan by the Depth sent, 24 here, and uses 32 when none was sent.
        assertEquals(24, ut.ascan.length);
        // The stub reports one module for each position-source name, and two names were given.
        assertEquals(2, ((MapsRobotFeedback) feedback[3]).position[0].length);
        assertEquals(0.05, ((MapsLocation) feedback[0]).delay, 1e-9);
        // the map made of the waypoints spans their x and y
        assertArrayEquals(new double[]{0, 2, 10, 11}, new double[]{map.minX, map.maxX, map.minY, map.maxY});
        assertEquals(2.0, map.mapXYZ[2][1][2]);
    }

    @Test
    void aSecondSurfaceMapOfAnotherSizeIsSentWhole() {
        // The first map's grid is stored. The second, 1 x 2 points of depth 3, replaces it because
        // its depth is above 0, so the bounds come only from (4, 7) and (5, 8).
        maps.setSurfaceMap((Object) new double[2][3][6]);
        double[][][] waypoints = {{{4, 7, 1}, {5, 8, 1}}};
        MapsMapStruct map = (MapsMapStruct) maps.setSurfaceMap((Object) waypoints);
        assertArrayEquals(new double[]{4, 5, 7, 8}, new double[]{map.minX, map.maxX, map.minY, map.maxY});
    }

    @Test
    void feedbackFillsTheStructsGiven() {
        // The stub gives x = -n / 4 at frame n once TicksPerUnitX is 4 and InvertAxisX is set. So
        // x * 4 is a negative whole number and its remainder by 1 is 0.
        maps.setEncoder("Quadrature", "TicksPerUnitX", 4.0, "InvertAxisX", true);
        maps.sendFeedbackRequest();
        MapsLocation location = new MapsLocation();
        MapsSystemStatus status = new MapsSystemStatus();
        // The structs passed in are filled in place; true here means a frame arrived within the 2
        // s timeout.
        assertEquals(true, maps.updateFeedback(new Object[]{location, status}, "Timeout", 2.0));
        // the device counts one tick a frame and inverts x, a quarter unit a tick
        assertTrue(location.x < 0);
        assertEquals(0, location.x * 4 % 1, 1e-6);
        assertEquals(Math.hypot(location.x, location.y), location.distance, 1e-6);
        assertEquals(1, status.encoderType);
    }

    @Test
    void aWorldFrameSentOverUdpAfterAFeedbackRequestIsReported() {
        maps.sendFeedbackRequest();
        // A world frame sent with Protocol UDP gives back null.
        assertEquals(null, maps.setWorldFrame("GravityAlignedRotation", "Protocol", "UDP"));
        MapsSystemStatus status = new MapsSystemStatus();
        // frames already under way may predate the setting
        for (int i = 0; i < 20 && status.worldFrameType != 1; i++)
            assertEquals(true, maps.updateFeedback(status, "Timeout", 2.0));
        assertEquals(1, status.worldFrameType);
    }

    @Test
    void aWorldFrameSentOverUdpIsNotSentAgainWithTheNextSetting() {
        maps.setWorldFrame("Identity");
        maps.sendFeedbackRequest();
        maps.setWorldFrame("GravityAlignedRotation", "Protocol", "UDP");
        MapsSystemStatus status = new MapsSystemStatus();
        for (int i = 0; i < 20 && status.worldFrameType != 1; i++)
            assertEquals(true, maps.updateFeedback(status, "Timeout", 2.0));
        // another client changes the frame, then this one sets its encoder only
        HebiMaps other = new HebiMaps();
        other.setAddress("127.0.0.1");
        // Another client sets the world frame to CustomTransform (type 2) on the same device
        // before this client's next setting.
        other.setWorldFrame("CustomTransform");
        other.setEncoder("Quadrature");
        other.delete();
        maps.setEncoder("Zetec");
        for (int i = 0; i < 20 && status.encoderType != 2; i++)
            assertEquals(true, maps.updateFeedback(status, "Timeout", 2.0));
        // The stub overwrites only the fields of each kind it receives. So 2 here shows the
        // earlier UDP world frame was not sent again along with the encoder; had it been, the type
        // would read 1.
        assertEquals(2, status.worldFrameType);
    }

    @Test
    void worldTipAxisIsTheZAxisOfTheWorldOrientation() {
        // a quarter turn about x: z goes to -y
        double[][] turn = {{1, 0, 0, 0}, {0, 0, -1, 0}, {0, 1, 0, 0}, {0, 0, 0, 1}};
        maps.setWorldFrame("CustomTransform", "Transform", turn);
        maps.sendFeedbackRequest();
        MapsLocation location = new MapsLocation();
        assertEquals(true, maps.updateFeedback(location, "Timeout", 2.0));
        // The expected axis is the third column of turn, where z is mapped.
        assertArrayEquals(new double[]{0, -1, 0}, location.worldTipAxis[0], 1e-6);
    }

    @Test
    void logStartedAndStoppedConvertsToMat(@TempDir Path dir) throws Exception {
        maps.setEncoder("Zetec");
        String log = (String) maps.startLog("Directory", dir.toString(), "FileName", "run");
        maps.sendFeedbackRequest();
        maps.getNextFeedback("Timeout", 2.0);
        // At one frame every 10 ms, 100 ms leaves room for several frames in the log, which the
        // check on getM() > 1 needs.
        Thread.sleep(100);
        String mat = (String) maps.stopLog();

        MLStructure system = (MLStructure) new MatFileReader(mat).getMLArray("systemStatus");
        MLDouble encoder = (MLDouble) system.getField("encoderType");
        assertTrue(encoder.getM() > 1);
        for (int i = 0; i < encoder.getM(); i++)
            assertEquals(2.0, encoder.get(i, 0));
        // With the MAT file deleted, convertLog must rebuild it from the raw log at the same path
        // that stopLog returned.
        new File(mat).delete();
        assertEquals(mat, HebiMaps.convertLog(log));
        assertTrue(new File(mat).isFile());
    }

    @Test
    void settingOfTheWrongTypeRaisesError() {
        // These are, in order, a number where a name is expected, a String where a MapsGateConfig
        // is expected, and a negative TicksPerUnitX.
        assertThrows(HebiMaps$Error.class, () -> maps.setEncoder(42.0));
        assertThrows(HebiMaps$Error.class, () -> maps.setUtGates("Standard", "GateConfig", "gates"));
        assertThrows(HebiMaps$Error.class, () -> maps.setEncoder("Quadrature", "TicksPerUnitX", -1.0));
    }

}
