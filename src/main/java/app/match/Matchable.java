/*
 * Declares a marker interface that extends Filter and adds no members of its own.
 */
package app.match;

public interface Matchable extends Filter {

}
