/*
 * Declares an empty public class, with no fields, methods or behaviour.
 */
package com.elrilin.parvaz;

public class actnotific {
}
