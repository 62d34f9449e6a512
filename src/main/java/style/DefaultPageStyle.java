package style;

/**
 * The kit's default page look.
 */
public class DefaultPageStyle implements PageStyle {
}
