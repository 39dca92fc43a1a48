/*
 * Declares an empty final class with no members at all.
 */
package com.ellenex.mmdb;

public final class MyApplication_ComponentTreeDeps {}
