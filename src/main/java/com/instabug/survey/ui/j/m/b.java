/*
 * Subclass of a in this package that declares no members of its own.
 */
package com.instabug.survey.ui.j.m;

public class b extends a {
}
