/*
 * Sealed root for base state types; its direct subclasses must be in this module and package.
 */
package com.welsara.jhg.ui.base

sealed class BaseState
