package com.lannetia.android.ltxrht

import android.content.Intent
import android.os.Bundle
import android.app.Activity
import com.lannetia.android.ltxrht.server.AppServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Tests that talk to the backend stand-in: one server for the class, the app pointed at it. */
abstract class ServerTest {

    /** Starts [T] with [extras] as its opener would. */
    inline fun <reified T : Activity> start(extras: Bundle = Bundle()): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).putExtras(extras)).setup()

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
