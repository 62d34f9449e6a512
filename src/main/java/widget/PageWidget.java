package widget;

/**
 * A page's state widget (content, loading or empty) as the base UI kit knows it.
 */
public interface PageWidget {
}
