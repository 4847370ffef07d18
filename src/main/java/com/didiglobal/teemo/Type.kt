package com.didiglobal.teemo

/** The kind of a Teemo result; only its name is known. */
class Type
