package unnamed;

/**
 * A container laid out on a grid, such as GridBagContainer.
 */
public interface ad
{
}
