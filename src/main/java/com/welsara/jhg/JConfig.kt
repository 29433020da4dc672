/*
 * Declares JConfig, an empty class with no members or behavior.
 */
package com.welsara.jhg

class JConfig
