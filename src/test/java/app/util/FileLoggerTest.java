/*
 * Robolectric tests cover FileLogger, which writes levelled lines to a file and picks its path
 * from the context, and also AppProcessUtils' foreground check. Each test resets statics first.
 * The writing test switches both logger flags on, then waits on the logger's executor before
 * reading the file back.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import app.TestStatics;

@RunWith(RobolectricTestRunner.class)
public class FileLoggerTest {

    @Before
    public void setUp() {
        TestStatics.reset();
    }

    @Test
    public void writesInfoAndErrorLinesToItsFile() throws Exception {
        FileLogger.init(RuntimeEnvironment.getApplication());
        FileLogger.enabled = true;
        FileLogger.fileLogEnabled = true;

        FileLogger.logInfo("[scan]", "cells read");
        FileLogger.logError("[scan]", "no permission");
        // An empty task is waited on after the two log calls, so the writes queued before it are
        // done before the file is read.
        FileLogger.executor.submit(() -> { }).get();

        List<String> lines = Files.readAllLines(Paths.get(FileLogger.logPath), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        // Each line ends with the level letter between slashes, followed by the tag and message
        // with no separator between them.
        assertTrue(lines.get(0), lines.get(0).endsWith("/I/[scan]cells read"));
        assertTrue(lines.get(1), lines.get(1).endsWith("/E/[scan]no permission"));
    }

    @Test
    public void logsToInternalStorageWhenExternalStorageIsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        // When the context has no external files directory, logPath falls under the internal files
        // directory.
        FileLogger.init(new ContextWrapper(app) {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        });
        assertTrue(FileLogger.logPath, FileLogger.logPath.startsWith(app.getFilesDir().getPath()));
    }

    @Test
    public void reportsTheAppInTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppProcessUtils.isAppInForeground(app));
    }
}
