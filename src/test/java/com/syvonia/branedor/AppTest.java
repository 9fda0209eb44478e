package com.syvonia.branedor;

import org.junit.After;
import org.junit.Before;

/**
 * What every test does around its steps: the server stand-in with fresh state before (the screens opened from
 * then on followed), and after, every screen the test left open ended.
 */
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        AppRun.startServer();
    }

    @After
    public void closeScreens() {
        AppRun.closeAll();
    }
}
