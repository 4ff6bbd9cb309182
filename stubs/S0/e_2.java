/* Stand-in for the image-loading library (see README): a plain type with nothing in it. */
package S0;

public interface e_2 {
}
