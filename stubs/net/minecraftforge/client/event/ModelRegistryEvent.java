// Stand-in for Forge 1.12.2: fired when models are registered.
package net.minecraftforge.client.event;

public class ModelRegistryEvent
{
}
