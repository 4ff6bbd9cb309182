/* Stand-in for the image-loading library (see README): a plain type with nothing in it. */
package K0;

public class o_2 {
}
