package app.memory;

/** The memory bridge helpers; R8 merged them, with library helpers, into Q1.K_2, whose members it shares. */
public class MemoryBridgeUtils extends Q1.K_2 {
}
