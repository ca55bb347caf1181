package flc.ast.bean;

/**
 * An item of CartoonAdapter; the adapter reads no member of it.
 */
public class CartoonBean {
}
