/*
 * Tests four console helpers: the greeting prints "Hello", the clock probe prints one of two
 * reports, FillerB.currentDate returns a distinct object on each call, and rethrowWrapped throws a
 * RuntimeException whose cause says "Failed". Before each test, System.out is swapped for an
 * in-memory buffer, and after it the saved stream is put back, so assertions read exactly what the
 * code printed.
 */
package app.filler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.diagnostics.ClockProbe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConsoleHelpersTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Holds the real System.out between captureOut and restoreOut; skipping the restore would
     * leave later tests writing into this buffer.
     */
    private PrintStream original;

    @Before
    public void captureOut() {
        original = System.out;
        // Autoflush is on, so each println reaches the buffer before the assertion reads it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(original);
    }

    @Test
    public void greetingIsPrinted() {
        FillerA.greet(new String[0]);
        assertEquals("Hello", out.toString().trim());
    }

    @Test
    public void clockReportIsPrinted() {
        new ClockProbe().checkClockDirection();
        String report = out.toString().trim();
        // Either report passes, because two clock reads may return the same time; the report
        // itself is the failure message.
        assertTrue(report, report.equals("Ok, time still moving forward") || report.equals("Time stood still!"));
    }

    @Test
    public void eachCallGivesANewDate() {
        FillerB filler = new FillerB();
        assertNotSame(filler.currentDate(), filler.currentDate());
    }

    @Test
    public void failureIsWrapped() {
        try {
            new ClockProbe().rethrowWrapped();
            fail();
        } catch (RuntimeException e) {
            // The message is checked on the cause, not on the wrapping exception.
            assertEquals("Failed", e.getCause().getMessage());
        }
    }
}
