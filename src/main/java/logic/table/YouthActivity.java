/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package logic.table;

public class YouthActivity {
}
