// Stand-in for Forge's ExistingFileHelper: nothing here checks
// generated files against existing ones.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
