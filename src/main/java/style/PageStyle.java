package style;

/**
 * The look the base UI kit gives its pages.
 */
public interface PageStyle {
}
