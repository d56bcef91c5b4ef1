/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.peldenix.diesp.di;

public final class Academy_ComponentTreeDeps {

}
