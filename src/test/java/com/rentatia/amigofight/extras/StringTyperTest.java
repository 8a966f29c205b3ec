/*
 * Checks StringTyper with a delay of 0.1 s (100000000 ns) and sleeps of 110 ms. Each delay passed
 * types exactly one more character, finished is set once the whole string is shown, and reset
 * starts a new string from empty.
 */
package com.rentatia.amigofight.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * StringTyper types one more character each time its delay has passed.
 */
public class StringTyperTest {

    @Test
    public void typesOneCharacterPerDelay() throws InterruptedException {
        StringTyper typer = new StringTyper("ab", 100000000L);
        typer.update();
        assertEquals("", typer.getTypedStr().toString());

        Thread.sleep(110);
        typer.update();
        // A second update within the same delay types nothing more.
        typer.update();
        assertEquals("a", typer.getTypedStr().toString());
        assertFalse(typer.finished);

        Thread.sleep(110);
        typer.update();
        assertEquals("ab", typer.getTypedStr().toString());
        assertTrue(typer.finished);

        typer.reset("xyz");
        assertEquals("", typer.getTypedStr().toString());
        assertFalse(typer.finished);
    }
}
