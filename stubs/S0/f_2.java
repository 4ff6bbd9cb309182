/* Stand-in for the image-loading library (see README): the plain request options. */
package S0;

public class f_2 extends a_2 {
}
