package com.lannetia.android.common.util

/** The parts written one after another; a null part writes nothing. */
fun stringBuild(vararg parts: Any?): String = parts.joinToString("") { it?.toString() ?: "" }
